/*
 * Wraps six endpoints of ApiService for a view model, reporting each outcome through its own
 * listener interface instead of a return value. Every method takes a proxy from the shared
 * RetrofitClient instance. It then runs the same chain: lifecycle binding from the held view
 * model, thread scheduling, exception mapping, and an ApiDisposableObserver that routes onSuccess
 * and onFail. Only the two student check-image calls show a progress dialog, opened at
 * subscription and closed on failure or completion. Those two calls pass only success to their
 * listener; on failure they close the dialog and nothing more.
 */
package com.synetor.patriarch31.model.impl;

import android.annotation.SuppressLint;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.ImagePreviewEntity;
import com.synetor.patriarch31.entity.WorDetailsEntity;
import com.synetor.patriarch31.entity.WorkEntity;
import com.synetor.patriarch31.entity.WorkFiltrateEntity;
import com.synetor.patriarch31.entity.WorksAnsweredPaperEntity;
import com.synetor.patriarch31.model.WorkModel;
import com.synetor.patriarch31.model.listener.WorDetailsListener;
import com.synetor.patriarch31.model.listener.WorkCorrectedDetailListener;
import com.synetor.patriarch31.model.listener.WorkFiltrateListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageWorkListener;
import com.synetor.patriarch31.model.listener.WorkListListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 描述：作业项目实现类
 */
public class WorkModelImpl implements WorkModel {

    /**
     * Every method uses this for lifecycle binding and the two image methods also use it for their
     * dialog, so it must be set and non-null before any call.
     */
    private BaseViewModel viewModel;

    public WorkModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getWorkFiltrate(final WorkFiltrateListener workFiltrateListener) {
        // Takes no query arguments. The WorkFiltrateEntity from the response goes straight to
        // workFiltrateSuccess, and a failure's int message code goes to workFiltrateFail.
        RetrofitClient.getInstance().create(ApiService.class)
                .WorkFiltrate()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<WorkFiltrateEntity>() {
                    @Override
                    public void onSuccess(WorkFiltrateEntity workFiltrateEntity, String showToastMessage) {
                        workFiltrateListener.workFiltrateSuccess(workFiltrateEntity);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        workFiltrateListener.workFiltrateFail(toastMessage);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getWorksList(int pageIndex, String completeStatus, String subjectId, String gradeId, final WorkListListener workListListener) {
        // Sends the page index with a fixed page size of 10, plus the three filter strings exactly
        // as given. For example, moving from page 1 to page 2 of one subject changes only
        // pageIndex while the other arguments stay the same.
        RetrofitClient.getInstance().create(ApiService.class)
                .WorksList(pageIndex, 10, completeStatus, subjectId, gradeId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WorkEntity>>() {
                    @Override
                    public void onSuccess(List<WorkEntity> workEntities, String showToastMessage) {
                        // The list is forwarded without copying or filtering, so an empty page
                        // reaches workListSuccess as an empty list.
                        workListListener.workListSuccess(workEntities);

                    }

                    @Override
                    public void onFail(int toastMessage) {
                        workListListener.workListFail(toastMessage);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getWorkCorrectedDetail(int paperId, final WorkCorrectedDetailListener workCorrectedDetailListener) {
        // paperId is an int here, whereas getWorDetails takes its paperId as a String. The
        // answered-paper entity is returned through the corrected-detail listener.
        RetrofitClient.getInstance().create(ApiService.class)
                .WorksAnsweredPaper(paperId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<WorksAnsweredPaperEntity>() {
                    @Override
                    public void onSuccess(WorksAnsweredPaperEntity workDetailsEntity, String showToastMessage) {
                        workCorrectedDetailListener.workCorrectedDetailSuccess(workDetailsEntity);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        workCorrectedDetailListener.workCorrectedDetailFail(toastMessage);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getStudentCheckImage(int studentId, int paperId, final WorkGetStudentCheckImageListener studentCheckImageListener) {
        // Sends the student id and paper id, and passes the String from the response to
        // workGetStudentCheckImageSuccess.
        RetrofitClient.getInstance().create(ApiService.class)
                .getStudentCheckImage(studentId, paperId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called without a message, unlike the dialogs in WorkHandModelImpl, and
                        // shown as soon as the request is subscribed.
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String s, String showToastMessage) {
                        studentCheckImageListener.workGetStudentCheckImageSuccess(s);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        // The int message code is not passed on; this branch only closes the
                        // dialog opened in doOnSubscribe.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Closing the dialog here too means the dialog is closed on the completion
                        // path as well as on failure.
                        viewModel.dismissDialog();
                    }

                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getStudentCheckImageWork(int studentId, int paperId, final WorkGetStudentCheckImageWorkListener studentCheckImageWorkListener) {
        // The studentId and paperId go into the first and third arguments of the endpoint. The
        // list of ImagePreviewEntity from the response is handed to
        // workGetStudentCheckImageWorkSuccess as received.
        RetrofitClient.getInstance().create(ApiService.class)
                .getStudentCheckImageWork(studentId, 0, paperId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<ImagePreviewEntity>>() {
                    @Override
                    public void onSuccess(List<ImagePreviewEntity> list, String showToastMessage) {
                        studentCheckImageWorkListener.workGetStudentCheckImageWorkSuccess(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        // As in getStudentCheckImage, a failure only closes the dialog and the
                        // listener gets no call.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }

                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getWorDetails(String paperId, final WorDetailsListener worDetailsListener) {
        // Sends the paper id as a String and returns a WorDetailsEntity; no dialog is shown for
        // this call.
        RetrofitClient.getInstance().create(ApiService.class)
                .getWorDetails(paperId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<WorDetailsEntity>() {
                    @Override
                    public void onSuccess(WorDetailsEntity workDetailsEntity, String showToastMessage) {
                        worDetailsListener.worDetailsSuccess(workDetailsEntity);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        // worDetailsFail takes no argument, so the int message code from onFail
                        // does not reach this listener.
                        worDetailsListener.worDetailsFail();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
