/*
 * Fetches and changes the parent's own data through the shared Retrofit client, one request per
 * method, each reporting to the listener it is given. Every chain is bound to the view model's
 * lifecycle, moved onto the helper's schedulers and passed through its exception mapping before an
 * ApiDisposableObserver splits the answer. The six dialog methods pair doOnSubscribe with closing
 * in onFail and onComplete, so the dialog appears as the request is subscribed and is closed on
 * either ending; mineInfo and the three paged lists skip the dialog entirely.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.entity.MineClassesEntity;
import com.synetor.patriarch31.entity.MineInfoEntity;
import com.synetor.patriarch31.entity.MineLessonsEntity;
import com.synetor.patriarch31.entity.ScoresEntity;
import com.synetor.patriarch31.entity.StudentEntity;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.listener.BindStudentListener;
import com.synetor.patriarch31.model.listener.MineClassListener;
import com.synetor.patriarch31.model.listener.MineCurrentClassesListener;
import com.synetor.patriarch31.model.listener.MineInfoListener;
import com.synetor.patriarch31.model.listener.MineLessonsListener;
import com.synetor.patriarch31.model.listener.MinePaperStatisticsListener;
import com.synetor.patriarch31.model.listener.MineStudentListener;
import com.synetor.patriarch31.model.listener.MineUpdateInfoListener;
import com.synetor.patriarch31.model.listener.QueryStudentListener;
import com.synetor.patriarch31.model.listener.SwitchStudentListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The parent's own data: students, classes, lessons, profile and scores. Lists are paged by 10.
 * Actions (switch, bind, update) and the short loads behind a picker show the dialog; it is
 * dismissed on completion and on failure.
 */
public class MineModelImpl implements MineModel {

    /**
     * Supplies the lifecycle every request binds to and the dialog the interactive calls show and
     * hide; one instance serves all ten methods.
     */
    private BaseViewModel viewModel;

    public MineModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Loads the account's students in one unpaged request; the list reaches the listener as
     * received, with no empty check here.
     */
    @Override
    public void mineStudents(MineStudentListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineStudents()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the request is subscribed, so the dialog is up before any answer
                    // can arrive.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<StudentEntity>>() {
                    @Override
                    public void onSuccess(List<StudentEntity> data, String message) {
                        // Runs before the stream completes, so the dialog is still shown while the
                        // listener handles the list.
                        listener.mineStudentSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Closed here as well as in onComplete because a failed request ends
                        // through this callback instead of completing.
                        viewModel.dismissDialog();
                        listener.mineStudentFail(errorCode);
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Same dialog-wrapped, unpaged shape as mineStudents, yielding CurrentClassesEntity items.
     */
    @Override
    public void mineCurrentClasses(MineCurrentClassesListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineCurrentClasses()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<CurrentClassesEntity>>() {
                    @Override
                    public void onSuccess(List<CurrentClassesEntity> data, String message) {
                        listener.mineCurrentClassesSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Same reason as in mineStudents: a failure must close the dialog itself.
                        viewModel.dismissDialog();
                        listener.mineCurrentClassesFail(errorCode);
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * The student id is sent as the String it is, with no parsing, unlike the ids ClsModelImpl
     * turns into ints.
     */
    @Override
    public void switchStudent(String studentId, SwitchStudentListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineSwitchStudent(studentId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The response data is ignored; the listener only learns that the switch
                        // succeeded.
                        listener.switchStudentSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // A failure only closes the dialog; no listener method is called for it.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Sent as name, sex and head256, in that order; an empty value leaves that field unchanged.
     */
    @Override
    public void updateInfo(String name, String sex, String head256, MineUpdateInfoListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineUpdateInfo(name, sex, head256)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Success carries no data, so the listener is not given the stored
                        // profile; the profile as stored can be read back through mineInfo.
                        listener.mineUpdateInfoSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // As in switchStudent, a failure reaches no listener method.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * The mobile number is forwarded as given, so an empty string is still sent; since the answer
     * is a list, one number can yield more than one student.
     */
    @Override
    public void queryStudent(String mobile, QueryStudentListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .QueryStudent(mobile)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<List<StudentEntity>>() {
                    @Override
                    public void onSuccess(List<StudentEntity> data, String message) {
                        listener.queryStudentSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        viewModel.dismissDialog();
                        // Closed before the listener hears of the failure, the same order as in
                        // the other dialog methods that report failures.
                        listener.queryStudentFail(errorCode);
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * Sends only the student id; the bound state of any StudentEntity the caller holds is not
     * changed here, so its isBind stays as it was until the caller sets it.
     */
    @Override
    public void bindStudent(String studentId, BindStudentListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineBindStudent(studentId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The data is ignored; success is the only signal passed on.
                        listener.bindStudentSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // As in switchStudent, a failure only closes the dialog.
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.dismissDialog();
                    }
                });
    }

    /**
     * No doOnSubscribe and no dialog: the profile loads quietly, and both outcomes go straight to
     * the listener.
     */
    @Override
    public void mineInfo(MineInfoListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineInfo()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<MineInfoEntity>() {
                    @Override
                    public void onSuccess(MineInfoEntity data, String message) {
                        // The profile entity reaches the listener as received, with no null check
                        // here.
                        listener.mineInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.mineInfoFail(errorCode);
                    }
                });
    }

    /**
     * The page number goes through unchecked with a size fixed at 10, the same literal used in
     * mineLessons and paperStatistics, so changing the page size means editing all three.
     */
    @Override
    public void mineClasses(int page, MineClassListener listener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineClasses(page, 10)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<MineClassesEntity>>() {
                    @Override
                    public void onSuccess(List<MineClassesEntity> data, String message) {
                        // The page arrives as received; appending it to or replacing earlier pages
                        // is left to the listener.
                        listener.mineClassSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Only the error code is passed on, not the page that failed, so a
                        // listener that retries must remember which page it asked for.
                        listener.mineClassFail(errorCode);
                    }
                });
    }

    /**
     * isHistory 0 gives the coming lessons, 1 the past ones.
     */
    @Override
    public void mineLessons(int page, int isHistory, MineLessonsListener listener) {
        // isHistory is forwarded as an int with no check, so a value other than 0 or 1 still
        // reaches the server; the argument order is page, size, flag.
        RetrofitClient.getInstance().create(ApiService.class)
                .MineLessons(page, 10, isHistory)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<MineLessonsEntity>>() {
                    @Override
                    public void onSuccess(List<MineLessonsEntity> data, String message) {
                        listener.mineLessonsSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Same as in mineClasses: the listener is not told which page or which
                        // isHistory value failed.
                        listener.mineLessonsFail(errorCode);
                    }
                });
    }

    @Override
    public void paperStatistics(int page, String classId, MinePaperStatisticsListener listener) {
        // classId goes after the fixed size of 10 as a String, unchecked, so an empty id is still
        // sent and the server decides what it means.
        RetrofitClient.getInstance().create(ApiService.class)
                .MinePaperStatistics(page, 10, classId)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<ScoresEntity>>() {
                    @Override
                    public void onSuccess(List<ScoresEntity> data, String message) {
                        listener.minePaperStatisticsSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // Failures go only to the listener; with no dialog here, nothing else
                        // needs closing.
                        listener.minePaperStatisticsFail(errorCode);
                    }
                });
    }
}
