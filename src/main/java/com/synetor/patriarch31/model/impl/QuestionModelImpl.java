/*
 * Lists, opens and creates questions a parent puts to teachers. Each request comes from
 * QuestionApiService on the shared Retrofit client and passes through the lifecycle, scheduler and
 * exception transformers, with results going to a listener passed per call. Only questionAdd shows
 * the view model's loading dialog, which it opens on subscribe and closes on failure or
 * completion. A question id from the list feeds questionInfo.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.model.QuestionModel;
import com.synetor.patriarch31.model.listener.QuestionAddListener;
import com.synetor.patriarch31.model.listener.QuestionInfoListener;
import com.synetor.patriarch31.model.listener.QuestionListListener;
import com.synetor.patriarch31.service.QuestionApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Questions the parent asks the teachers: the list (paged by 10, filtered by keywords), one
 * question with its answers, and asking a new one.
 */
public class QuestionModelImpl implements QuestionModel {

    /**
     * Binds requests to the screen's lifecycle and owns the dialog used by questionAdd, so it must
     * be set before any call.
     */
    private BaseViewModel viewModel;

    public QuestionModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void questionList(int page, String keywords, QuestionListListener listener) {
        // The page size is fixed at 10, and keywords go to the server unchanged as the search
        // filter.
        RetrofitClient.getInstance().create(QuestionApiService.class)
                .questionList(page, 10, keywords)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<QuestionEntity>>() {
                    @Override
                    public void onSuccess(List<QuestionEntity> data, String message) {
                        listener.questionListSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.questionListFail(errorCode);
                    }
                });
    }

    @Override
    public void questionInfo(int questionId, QuestionInfoListener listener) {
        // Fetches one question by the id taken from a list row.
        RetrofitClient.getInstance().create(QuestionApiService.class)
                .questionInfo(questionId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<QuestionEntity>() {
                    @Override
                    public void onSuccess(QuestionEntity data, String message) {
                        listener.questionInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.questionInfoFail(errorCode);
                    }
                });
    }

    /**
     * images are the uploaded relative paths joined by commas. The listener gets the server's
     * message, which the screen shows.
     */
    @Override
    public void questionAdd(int classId, String title, String content, String images, QuestionAddListener listener) {
        // classId, title, content and images are sent in this order, matching the service method's
        // parameters.
        RetrofitClient.getInstance().create(QuestionApiService.class)
                .questionAdd(classId, title, content, images)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Placed after the scheduler transformer, so the dialog opens on the
                        // thread that calls subscribe.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<QuestionEntity>() {
                    @Override
                    public void onSuccess(QuestionEntity data, String message) {
                        // The returned entity is ignored, and only the message string reaches the
                        // listener.
                        listener.questionAddSuccess(message);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // A failure closes the dialog without calling the listener, so the screen
                        // gets no error code.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows success, so the dialog closes after the listener has
                        // shown the message.
                        viewModel.dismissDialog();
                    }
                });
    }
}
