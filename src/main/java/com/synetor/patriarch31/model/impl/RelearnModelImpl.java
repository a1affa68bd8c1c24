/*
 * Sends the make-up lesson ("Relearn") network requests for a view model and reports the results
 * through listener interfaces passed in with each call. Every method follows one pattern: it
 * builds the ApiService proxy from RetrofitClient, binds the call to the view model's lifecycle
 * provider, applies the RxUtils scheduler and exception transformers, and then subscribes with an
 * ApiDisposableObserver whose onSuccess, onFail and onComplete hooks do the callbacks. getLessons,
 * getLessonTime and relearnApply show the view model's loading dialog when the call is subscribed
 * and close it on failure or completion. getNotifications and relearnLessonInfo show no dialog and
 * pass error codes to their listener, while relearnRecord reports nothing. The view model given to
 * the constructor is the only state, and every request uses it.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.RelearnLessonInfoEntity;
import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;
import com.synetor.patriarch31.entity.RelearnLessonsEntity;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;
import com.synetor.patriarch31.model.RelearnModel;
import com.synetor.patriarch31.model.listener.RelearnApplyListener;
import com.synetor.patriarch31.model.listener.RelearnLessonInfoListener;
import com.synetor.patriarch31.model.listener.RelearnLessonTimeListener;
import com.synetor.patriarch31.model.listener.RelearnLessonsListener;
import com.synetor.patriarch31.model.listener.RelearnNotificationsListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

public class RelearnModelImpl implements RelearnModel {

    /**
     * Gives every request the lifecycle provider it binds to, and gives some requests the loading
     * dialog. It must be non-null before any method runs, because each method dereferences it
     * while building its chain.
     */
    private BaseViewModel viewModel;

    public RelearnModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * Fetches notifications for pageIndex, passing a constant 10 as the service's second argument.
     * No dialog is shown, so the listener handles both outcomes: it gets the entity list on
     * success and the error code on failure.
     */
    @Override
    public void getNotifications(int pageIndex, RelearnNotificationsListener listener) {
        // The compose steps apply in this order. First comes the lifecycle binding, so the request
        // is disposed when the view model's lifecycle provider ends it. Next, the RxUtils
        // scheduler transformer moves the work off the main thread and delivers the callbacks on
        // it. Last, the exception transformer converts stream errors before they reach the
        // observer.
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnNotifications(pageIndex, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<List<RelearnNotificationsEntity>>() {
                    @Override
                    public void onSuccess(List<RelearnNotificationsEntity> data, String message) {
                        listener.relearnNotificationsSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.relearnNotificationsFail(errorCode);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the lessons for a dayType. The loading dialog opens on subscribe and closes in onFail
     * or onComplete, but onSuccess does not close it, so after a successful load the dialog stays
     * up until completion follows. The listener receives the list together with the server
     * message, and it is not called on failure.
     */
    @Override
    public void getLessons(int dayType, RelearnLessonsListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnLessons(dayType)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<RelearnLessonsEntity>>() {
                    @Override
                    public void onSuccess(List<RelearnLessonsEntity> data, String message) {
                        listener.relearnLessonsSuccess(data, message);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Loads the lesson time slots, with the same dialog handling as getLessons. Only success
     * reaches the listener, which gets the list without the server message.
     */
    @Override
    public void getLessonTime(RelearnLessonTimeListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnLessonTime()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<RelearnLessonTimeEntity>>() {
                    @Override
                    public void onSuccess(List<RelearnLessonTimeEntity> data, String message) {
                        listener.relearnLessonTimeSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Submits a make-up request built from dayType, lessonTimeId, lessonId, courseId and the
     * free-text reason. A dialog with its own progress text stays up while the request runs. The
     * response body is ignored, success is reported only by relearnApplySuccess, and a failure
     * only closes the dialog.
     */
    @Override
    public void relearnApply(int dayType, int lessonTimeId, int lessonId, int courseId, String reason, RelearnApplyListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnApply(dayType, lessonTimeId, lessonId, courseId, reason)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("补课申请提交...");
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        listener.relearnApplySuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Fetches the details of one lesson without a dialog. On success the listener gets the single
     * entity, and on failure it gets the error code.
     */
    @Override
    public void relearnLessonInfo(int lessonId, RelearnLessonInfoListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnLessonInfo(lessonId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<RelearnLessonInfoEntity>() {
                    @Override
                    public void onSuccess(RelearnLessonInfoEntity data, String message) {
                        listener.relearnLessonInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.relearnLessonInfoFail(errorCode);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends status and lessonId through the two-argument RelearnLessonInfo overload of ApiService.
     * The method takes no listener and every observer hook is empty, so the caller learns nothing
     * about the outcome. The lifecycle binding still disposes the request together with the view
     * model.
     */
    @Override
    public void relearnRecord(int status, int lessonId) {
        RetrofitClient.getInstance().create(ApiService.class)
                .RelearnLessonInfo(status, lessonId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {

                    }

                    @Override
                    public void onFail(int errorCode) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
