/*
 * Reads and changes the parent's wrong-question book on the server: the system and personal lists,
 * the filter options for them, marking a question mastered and adding a personal one. Each request
 * comes from ApiService on the shared Retrofit client and passes through the lifecycle, scheduler
 * and exception transformers. Read calls return their data to a listener. The three write calls
 * also show the view model's loading dialog when subscribed and hide it on failure or completion.
 * The filter methods (types, knowledge points, wrong reasons) provide the ids that callers join
 * with commas and pass back into the two list methods.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.KnowledgePointEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.entity.WrongReasonEntity;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.listener.KnowledgePointsListener;
import com.synetor.patriarch31.model.listener.ProblemAddListener;
import com.synetor.patriarch31.model.listener.ProblemMasterListener;
import com.synetor.patriarch31.model.listener.ProblemTypeListener;
import com.synetor.patriarch31.model.listener.ProblemsListListener;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Wrong questions: the system list (from corrected papers) and the personal list (added by the
 * parent), their filters (types, knowledge points, wrong reasons), marking mastered and adding one.
 * Filter ids go as comma-joined strings; lists are paged by 10.
 */
public class ProblemModelImpl implements ProblemModel {

    /**
     * Provides both the lifecycle provider and the loading dialog used by the write calls, so it
     * must be set before any request.
     */
    private BaseViewModel viewModel;

    public ProblemModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getWrongReasonList(SimpleListener listener) {
        // Provides the wrong-reason options whose ids feed the wrongReasonIds filter of
        // getWrongSystemList.
        RetrofitClient.getInstance().create(ApiService.class)
                .getWrongReasonList()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WrongReasonEntity>>() {
                    @Override
                    public void onSuccess(List<WrongReasonEntity> data, String message) {
                        listener.success(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.fail(errorCode);
                    }
                });
    }

    @Override
    public void getWrongSystemList(int page, String questionExtendTypeIds, String knowledgePointIds, String wrongReasonIds,
                                   String isMastered, ProblemsListListener listener) {
        // The page size is fixed at 10, and the three id filters go as comma-joined strings. For
        // example, the types 3 and 7 travel as "3,7". isMastered is passed through unchanged as a
        // string.
        RetrofitClient.getInstance().create(ApiService.class)
                .WrongSystemList(page, 10, questionExtendTypeIds, knowledgePointIds, wrongReasonIds, isMastered)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<ProblemsEntity>>() {
                    @Override
                    public void onSuccess(List<ProblemsEntity> data, String message) {
                        // The system and personal lists share one listener type, so a screen can
                        // show either list with the same handler.
                        listener.problemsListSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.problemsListFail(errorCode);
                    }
                });
    }

    @Override
    public void getWrongPersonList(int page, String questionExtendTypeIds, String knowledgePointIds, String isMastered,
                                   ProblemsListListener listener) {
        // Unlike the system list, this takes no wrong-reason filter, because questions the parent
        // added themselves carry none.
        RetrofitClient.getInstance().create(ApiService.class)
                .WrongPersonList(page, 10, questionExtendTypeIds, knowledgePointIds, isMastered)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<ProblemsEntity>>() {
                    @Override
                    public void onSuccess(List<ProblemsEntity> data, String message) {
                        listener.problemsListSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.problemsListFail(errorCode);
                    }
                });
    }

    @Override
    public void setSystemMaster(int id, ProblemMasterListener listener) {
        // The second argument is always 1 here, and callers can set only the question id.
        RetrofitClient.getInstance().create(ApiService.class)
                .ProblemsSystemMaster(id, 1)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The doOnSubscribe is placed after the scheduler transformer, so this
                        // runs on the thread that calls subscribe rather than the background one.
                        // That lets the dialog appear as soon as the request starts.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The listener hears only success; a failure just closes the dialog and
                        // the listener is not told.
                        listener.problemMasterSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // The dialog opened at subscribe is closed on the failure path here.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed when the stream completes. Completion comes after
                        // onSuccess, so the listener runs while the dialog is still up.
                        viewModel.dismissDialog();
                    }
                });
    }

    @Override
    public void setPersonMaster(int id, ProblemMasterListener listener) {
        // Same flow as setSystemMaster, but against the personal list.
        RetrofitClient.getInstance().create(ApiService.class)
                .ProblemsPersonMaster(id, 1)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the subscribing thread for the same reason as in
                        // setSystemMaster.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        listener.problemMasterSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Failure only closes the dialog; the listener gets no callback.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    @Override
    public void knowledgePoints(KnowledgePointsListener listener) {
        // Fetches the knowledge points for the filter and for tagging a new question, and passes
        // success data or the error code to its own listener type.
        RetrofitClient.getInstance().create(ApiService.class)
                .knowledgePoints()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<KnowledgePointEntity>>() {
                    @Override
                    public void onSuccess(List<KnowledgePointEntity> data, String message) {
                        listener.mineKnowledgePointsSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.mineKnowledgePointsFail(errorCode);
                    }
                });
    }

    @Override
    public void recommendKnowledgePoints(SimpleListener listener) {
        // Returns the same entity type as knowledgePoints but through the generic SimpleListener,
        // so the caller must cast the data back to a list of KnowledgePointEntity.
        RetrofitClient.getInstance().create(ApiService.class)
                .recommendKnowledgePoints()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<KnowledgePointEntity>>() {
                    @Override
                    public void onSuccess(List<KnowledgePointEntity> data, String message) {
                        listener.success(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.fail(errorCode);
                    }
                });
    }

    @Override
    public void getProblemType(ProblemTypeListener listener) {
        // Returns the question types whose ids feed questionExtendTypeIds in the list methods and
        // addProblem.
        RetrofitClient.getInstance().create(ApiService.class)
                .ProblemsType()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<ProblemTypeEntity>>() {
                    @Override
                    public void onSuccess(List<ProblemTypeEntity> data, String message) {
                        listener.problemTypeSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.problemTypeFail(errorCode);
                    }
                });
    }

    /**
     * The question is the uploaded pictures (relative paths joined by commas); a parent adds no
     * answer or analysis, so those go empty.
     */
    @Override
    public void addProblem(String imagePaths, String questionExtendTypeId, String studentNote, String knowledgePointIds,
                           ProblemAddListener listener) {
        // The two empty strings sit between imagePaths and questionExtendTypeId in ProblemsAdd's
        // parameter order, so both must stay in place for the later arguments to line up.
        RetrofitClient.getInstance().create(ApiService.class)
                .ProblemsAdd(imagePaths, "", "", questionExtendTypeId, studentNote, knowledgePointIds)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog on the calling thread as the upload starts.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> data, String message) {
                        // The server's list reply is ignored; success only tells the listener to
                        // refresh.
                        listener.problemAddSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Failure only hides the dialog and sends no listener callback, so the
                        // caller cannot tell it apart from a request still in progress.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows success, so the dialog closes after problemAddSuccess
                        // has run.
                        viewModel.dismissDialog();
                    }
                });
    }

    @Override
    public void getRecommendReason(SimpleListener listener) {
        // Returns wrong-reason entities like getWrongReasonList, but from a separate endpoint, and
        // through SimpleListener.
        RetrofitClient.getInstance().create(ApiService.class)
                .getRecommendReason()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WrongReasonEntity>>() {
                    @Override
                    public void onSuccess(List<WrongReasonEntity> data, String message) {
                        listener.success(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.fail(errorCode);
                    }
                });
    }
}
