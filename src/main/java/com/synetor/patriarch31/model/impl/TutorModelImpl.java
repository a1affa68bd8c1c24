/*
 * Loads tutoring notices and details and supports the live classroom: checking whether a lesson is
 * on, adding the parent to the group, recording attendance and counting video views. Each request
 * comes from ApiService on the shared Retrofit client and passes through the lifecycle, scheduler
 * and exception transformers. Results go to a listener passed per call. The record id from
 * tutorInfo is what checkClsLesStatus and tutorRecordAttend take. No method here shows a loading
 * dialog, so any progress UI is left to the caller.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.TutorInfoEntity;
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.synetor.patriarch31.model.TutorModel;
import com.synetor.patriarch31.model.listener.CheckClsLessonStatusListener;
import com.synetor.patriarch31.model.listener.PullParentToGroupListener;
import com.synetor.patriarch31.model.listener.TutorInfoListener;
import com.synetor.patriarch31.model.listener.TutorNotificationsListener;
import com.synetor.patriarch31.model.listener.TutorRecordAttendListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Tutoring: the notices list (paged by 10), one tutoring with its records, and what the live
 * classroom needs (lesson status, joining the parent to the group, attendance, video views).
 */
public class TutorModelImpl implements TutorModel {

    /**
     * Used only for its lifecycle provider, which ends pending requests when the screen goes away.
     */
    private BaseViewModel viewModel;

    public TutorModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getNotifications(int page, TutorNotificationsListener listener) {
        // The page size is fixed at 10, and the caller passes the page number.
        RetrofitClient.getInstance().create(ApiService.class)
                .TutorNotifications(page, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<TutorNotificationsEntity>>() {
                    @Override
                    public void onSuccess(List<TutorNotificationsEntity> data, String message) {
                        listener.tutorNotificationsSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.tutorNotificationsFail(errorCode);
                    }
                });
    }

    /**
     * Adds the parent's own account to the tutoring's classroom group.
     */
    @Override
    public void pullParentAccountToGroup(String tutorInfoId, String parentAccountId, PullParentToGroupListener listener) {
        // Both ids are passed as strings, in the order the service declares.
        RetrofitClient.getInstance().create(ApiService.class)
                .pullParentAccountToGroup(tutorInfoId, parentAccountId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The returned string is dropped, and the listener hears only that the
                        // pull succeeded.
                        listener.pullSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.pullFail(errorCode);
                    }
                });
    }

    @Override
    public void tutorInfo(int id, TutorInfoListener listener) {
        // Fetches one tutoring by its numeric id, including the records whose ids the classroom
        // calls take.
        RetrofitClient.getInstance().create(ApiService.class)
                .TutorInfo(id)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<TutorInfoEntity>() {
                    @Override
                    public void onSuccess(TutorInfoEntity data, String message) {
                        listener.tutorInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.tutorInfoFail(errorCode);
                    }
                });
    }

    /**
     * The status comes back as a numeric string; 2 means the lesson is on.
     */
    @Override
    public void checkClsLesStatus(String recordId, CheckClsLessonStatusListener listener) {
        // The record id travels as a string here, although tutorRecordAttend takes the record id
        // as an int.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkClsLesStatus(recordId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The string reply is turned into a number before the listener sees it;
                        // for example, "2" becomes 2.
                        listener.checkSuccess(Integer.parseInt(data));
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.checkFail(errorCode);
                    }
                });
    }

    @Override
    public void tutorRecordVideoView(int videoId) {
        // Counts one view of the video, with no listener for the result.
        RetrofitClient.getInstance().create(ApiService.class)
                .TutorRecordVideoView(videoId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<TutorInfoEntity>() {
                    // Both callbacks are empty, so the view count is fire-and-forget.
                    @Override
                    public void onSuccess(TutorInfoEntity data, String message) {

                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });
    }

    @Override
    public void tutorRecordAttend(int recordId, TutorRecordAttendListener listener) {
        // Records the parent's attendance for one tutoring record.
        RetrofitClient.getInstance().create(ApiService.class)
                .TutorRecordAttend(recordId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<TutorInfoEntity>() {
                    @Override
                    public void onSuccess(TutorInfoEntity data, String message) {
                        // The returned entity is ignored, and the listener is told only that
                        // attendance was recorded.
                        listener.tutorRecordAttendSuccess();
                    }

                    // A failure reaches no listener, so the caller sees nothing when recording
                    // attendance fails.
                    @Override
                    public void onFail(int errorCode) {

                    }
                });
    }
}
