/*
 * Implements the feedback calls by sending each request through a Retrofit service obtained from
 * the shared RetrofitClient and handing the decoded result to the caller's SimpleListener. Every
 * method builds the same Rx chain: lifecycle binding, scheduling, and exception transformers, then
 * an ApiDisposableObserver whose onSuccess forwards to listener.success and whose onFail forwards
 * to listener.fail. The BaseViewModel given to the constructor is shared by all methods. It
 * supplies the lifecycle provider and, for feedbackCorrectWrong only, a loading dialog.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.FeedbackDetailsEntity;
import com.synetor.patriarch31.entity.FeedbackEntity;
import com.synetor.patriarch31.entity.FeedbackTypeEntity;
import com.synetor.patriarch31.entity.QuestionDetailByAnswerIDEntity;
import com.synetor.patriarch31.model.FeedbackModel;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.service.ApiFeedbackService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

public class FeedbackModelImpl implements FeedbackModel {
    private static final String TAG = "FeedbackModelImpl";

    /**
     * Every method here reads this view model's lifecycle provider, so it must be non-null before
     * any call.
     */
    private BaseViewModel viewModel;

    public FeedbackModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getFeedbackTypeList(SimpleListener listener) {
        // The observer's type parameter must match what ApiFeedbackService declares for this call.
        // On success the list itself goes to the listener, and the msg argument is not forwarded.
        // On failure only the integer code is passed on.
        RetrofitClient.getInstance().create(ApiFeedbackService.class)
                .getFeedbackTypeList()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<FeedbackTypeEntity>>() {
                    @Override
                    public void onSuccess(List<FeedbackTypeEntity> response, String msg) {
                        listener.success(response);
                    }

                    @Override
                    public void onFail(int code) {
                        // onComplete is empty here, and unlike feedbackCorrectWrong this request
                        // shows no dialog, so nothing else needs closing.
                        listener.fail(code);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getChildQuestionDetail(String answerId, SimpleListener listener) {
        // answerId is sent as given, with no check for null or empty, and the reply is typed as a
        // list of QuestionDetailByAnswerIDEntity.
        RetrofitClient.getInstance().create(ApiFeedbackService.class)
                .getChildQuestionDetail(answerId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<QuestionDetailByAnswerIDEntity>>() {
                    @Override
                    public void onSuccess(List<QuestionDetailByAnswerIDEntity> response, String msg) {
                        listener.success(response);
                    }

                    @Override
                    public void onFail(int code) {
                        listener.fail(code);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void feedbackCorrectWrong(String questionId, String flag, String remark, SimpleListener listener) {
        // The only call here that drives a loading dialog. It is shown when the chain is
        // subscribed and dismissed in onFail and in onComplete.
        RetrofitClient.getInstance().create(ApiFeedbackService.class)
                .feedbackCorrectWrong(questionId, flag, remark)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, before any result arrives, so the dialog is
                        // showing while the request is in flight.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // The reply is typed Object, so the listener receives whatever was decoded
                        // without a typed entity, and success itself does not close the dialog.
                        listener.success(response);
                    }

                    @Override
                    public void onFail(int code) {
                        listener.fail(code);
                        // The dialog is dismissed only after the listener is told, so failure
                        // handling in the listener runs while the dialog is still showing.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // This is where the dialog closes after a request that did not fail, since
                        // onSuccess leaves it open.
                        viewModel.dismissDialog();
                    }
                });
    }

    @Override
    public void getFeedbackList(int pageNo, SimpleListener listener) {
        // pageNo is passed as is, together with a fixed second argument of 10 on every request, so
        // callers can choose the page number but not that value.
        RetrofitClient.getInstance().create(ApiFeedbackService.class)
                .getFeedbackList(pageNo, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<FeedbackEntity>>() {
                    @Override
                    public void onSuccess(List<FeedbackEntity> response, String msg) {
                        listener.success(response);
                    }

                    @Override
                    public void onFail(int code) {
                        listener.fail(code);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getFeedbackDetails(int feedbackId, SimpleListener listener) {
        RetrofitClient.getInstance().create(ApiFeedbackService.class)
                .getFeedbackDetails(feedbackId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<FeedbackDetailsEntity>() {
                    // Unlike the other read calls, the reply here is a single
                    // FeedbackDetailsEntity rather than a list; like them, it shows no dialog.
                    @Override
                    public void onSuccess(FeedbackDetailsEntity response, String msg) {
                        listener.success(response);
                    }

                    @Override
                    public void onFail(int code) {
                        listener.fail(code);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
