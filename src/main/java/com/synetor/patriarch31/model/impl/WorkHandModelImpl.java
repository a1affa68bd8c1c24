/*
 * Wraps five endpoints of ApiWorkHandService so a view model can call them and get the outcome
 * through a SimpleListener callback. Each method gets a service proxy from the shared
 * RetrofitClientWorkHand instance and calls one endpoint. It then applies the same three
 * transformers in the same order: binding to the held view model's lifecycle, thread scheduling,
 * and exception mapping. Nothing is returned; results reach the caller only through
 * listener.success or listener.fail. The paper recognition, submission and deletion calls also
 * open a progress dialog on the view model when subscribed and close it on failure or completion,
 * while the list and detail reads show no dialog.
 */
package com.synetor.patriarch31.model.impl;

import android.annotation.SuppressLint;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.mylibrary.http.RetrofitClientWorkHand;
import com.synetor.mylibrary.service.ApiWorkHandService;
import com.synetor.patriarch31.model.WorkHandModel;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.service.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 描述：手写作业项目实现类
 */
public class WorkHandModelImpl implements WorkHandModel {

    private static final String TAG = "SMSModelImpl";

    /**
     * Supplies both the lifecycle provider that bounds every request and the dialog shown by three
     * methods; it must be non-null, since every method dereferences it when the call is made.
     */
    private BaseViewModel viewModel;

    public WorkHandModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void workWaitHandList(int pageIndex, final SimpleListener listener) {
        // The page size is fixed at 10 and only pageIndex varies, so a caller loading further
        // pages passes successive indexes and gets batches of the same requested size; the list is
        // handed to listener.success unchanged.
        RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class)
                .workWaitHandList(pageIndex, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<WorkHandDetailEntity>>() {
                    @Override
                    public void onSuccess(List<WorkHandDetailEntity> list, String showToastMessage) {
                        listener.success(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        listener.fail(toastMessage);
                    }

                    // No dialog is opened for this read, so there is nothing to close on
                    // completion.
                    @Override
                    public void onComplete() {

                    }

                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void workWaitHandDetail(String workId, final SimpleListener listener) {
        // Same chain as the list call but for a single item. The listener's success callback
        // receives a lone WorkHandDetailEntity here instead of a list, so SimpleListener must
        // accept either shape.
        RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class)
                .workWaitHandDetail(workId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<WorkHandDetailEntity>() {
                    @Override
                    public void onSuccess(WorkHandDetailEntity list, String showToastMessage) {
                        listener.success(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        listener.fail(toastMessage);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void distinguishPaper(String paperId, String studentCourseWorkId, final SimpleListener listener) {
        // Sends the paper id together with the student course work id, and delivers the Integer in
        // the response body to the listener as is.
        RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class)
                .distinguishPaper(paperId, studentCourseWorkId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the chain is subscribed, so the dialog is already up before
                        // any response arrives.
                        viewModel.showDialog("正在识别...");

                    }
                })
                .subscribe(new ApiDisposableObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer list, String showToastMessage) {
                        listener.success(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        listener.fail(toastMessage);
                        // Closed here as well as in onComplete, so the dialog is closed on both
                        // the failure path and the completion path.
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
    public void submitWork(String studentCourseWorkId, final SimpleListener listener) {
        // The observer is raw, so onSuccess receives the response body as a plain Object and
        // passes it on without inspection.
        RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class)
                .submitWork(studentCourseWorkId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("正在提交作业...");

                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object list, String showToastMessage) {
                        listener.success(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        listener.fail(toastMessage);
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
    public void deletePaperFile(String studentCourseWorkId, String id, final SimpleListener listener) {
        // Needs both the course work id and the file id. The dialog opens on subscribe and closes
        // on fail or complete, the same as in distinguishPaper and submitWork.
        RetrofitClientWorkHand.getInstance().create(ApiWorkHandService.class)
                .deletePaperFile(studentCourseWorkId, id)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("正在删除...");

                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object list, String showToastMessage) {
                        listener.success(list);
                    }

                    @Override
                    public void onFail(int toastMessage) {
                        listener.fail(toastMessage);
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }

                });

    }

}
