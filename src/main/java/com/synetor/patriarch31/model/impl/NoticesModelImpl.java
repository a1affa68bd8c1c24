/*
 * Loads the parent's notices and the detail behind each notice type, and marks messages read. Each
 * request comes from ApiNoticesService on the shared Retrofit client and passes through the same
 * lifecycle, scheduler and exception transformers. Results go to a listener passed in per call.
 * The detail lookups (wrong rate, low ranking, ranking error) all take the message id the notice
 * carries, so a notice from noticesList is normally needed before any of them. Marking read is
 * fire-and-forget, and the unread count reports only its success path.
 */
package com.synetor.patriarch31.model.impl;

import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.entity.NoticesListEntity;
import com.synetor.patriarch31.entity.NoticesUnreadCountEntity;
import com.synetor.patriarch31.entity.RankingLowEntity;
import com.synetor.patriarch31.entity.WrongRateHighEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.listener.ExternalChengJiErrorInfoListener;
import com.synetor.patriarch31.model.listener.NoticesListListener;
import com.synetor.patriarch31.model.listener.NoticesUnreadCountListener;
import com.synetor.patriarch31.model.listener.RankingLowListener;
import com.synetor.patriarch31.model.listener.WrongRateHighListener;
import com.synetor.patriarch31.service.ApiNoticesService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Notices and the messages they link to (wrong rate, low ranking, ranking abnormal), all looked up
 * by the message id.
 */
public class NoticesModelImpl implements NoticesModel {

    /**
     * Its lifecycle provider ends pending requests with the screen, so it must be set before any
     * call.
     */
    private BaseViewModel viewModel;

    public NoticesModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void noticesUnreadCount(NoticesUnreadCountListener listener) {
        // No listener callback follows a failure here, so a caller waiting on the count gets
        // nothing back when the request fails.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .MineUnReadMessageCount()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<NoticesUnreadCountEntity>() {
                    @Override
                    public void onSuccess(NoticesUnreadCountEntity data, String message) {
                        // The whole count entity is handed over, leaving the caller to read the
                        // number out of it.
                        listener.noticesUnreadCountSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });
    }

    @Override
    public void noticesList(int page, NoticesListListener listener) {
        // The page size is fixed at 10, so the caller controls only which page it asks for.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .MineNotices(page, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<NoticesListEntity>>() {
                    @Override
                    public void onSuccess(List<NoticesListEntity> data, String message) {
                        listener.noticesListSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // The listener receives the error code and can decide whether to keep the
                        // rows it already shows.
                        listener.noticesListFail(errorCode);
                    }
                });
    }

    /**
     * Marks one message read; screens opened without a message id pass an empty one, which is not
     * sent.
     */
    @Override
    public void noticesRead(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        // The request is made only after the emptiness check, so the server never sees a blank id.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .MineReadMessage(messageId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver() {
                    // Both callbacks are empty: the read mark is fire-and-forget, and the caller
                    // cannot learn whether it succeeded.
                    @Override
                    public void onSuccess(Object data, String message) {

                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });
    }

    @Override
    public void wrongRateHigh(String msgId, WrongRateHighListener listener) {
        // The msgId comes from a wrong-rate notice, and the server returns that notice's detail.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .getCuoTiLvErrorInfo(msgId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<WrongRateHighEntity>() {
                    @Override
                    public void onSuccess(WrongRateHighEntity data, String message) {
                        listener.wrongRateHighSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Unlike the other failure paths in this class, the listener gets no error
                        // code here, only the fact that the call failed.
                        listener.wrongRateHighFail();
                    }
                });
    }

    @Override
    public void rankingLow(String msgId, RankingLowListener listener) {
        // Looks up the low-ranking detail for the notice with this msgId.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .getChengJiLast3Info(msgId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<RankingLowEntity>() {
                    @Override
                    public void onSuccess(RankingLowEntity data, String message) {
                        listener.rankingLowSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.rankingLowFail(errorCode);
                    }
                });
    }

    @Override
    public void chengJiErrorInfo(String msgId, ExternalChengJiErrorInfoListener listener) {
        // Looks up the ranking error detail for the notice with this msgId and reports success or
        // the error code.
        RetrofitClient.getInstance().create(ApiNoticesService.class)
                .ChengJiErrorInfo(msgId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<ExternalChengJiErrorInfoEntity>() {
                    @Override
                    public void onSuccess(ExternalChengJiErrorInfoEntity data, String message) {
                        listener.chengJiErrorInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.chengJiErrorInfoFail(errorCode);
                    }
                });
    }
}
