/*
 * Sends the join and quit requests for a live lesson through the shared Retrofit client and
 * reports each outcome to the listener passed in. Both calls build the same chain: bound to the
 * view model's lifecycle, moved onto the helper's schedulers, and sent through its exception
 * mapping before the observer splits success from failure. Neither call shows a loading dialog.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.model.ClsModel;
import com.synetor.patriarch31.model.listener.JoinClsListener;
import com.synetor.patriarch31.model.listener.QuitClsListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Joins and quits a live class lesson. The lesson id and the attend id travel as numeric strings
 * and are sent as ints; the attend id that joining returns is what quitting takes.
 */
public class ClsModelImpl implements ClsModel {

    /**
     * Used here only for its lifecycle provider.
     */
    private BaseViewModel viewModel;

    public ClsModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void joinclass(String recordId, JoinClsListener listener) {
        // Integer.parseInt runs before any request exists, so an id such as "" or "12a" throws
        // NumberFormatException to the caller instead of reaching joinFail.
        RetrofitClient.getInstance().create(ApiService.class)
                .joinclass(Integer.parseInt(recordId))
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String attendId, String message) {
                        listener.joinSuccess(attendId);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.joinFail(errorCode);
                    }
                });
    }

    @Override
    public void quitclass(String attendId, QuitClsListener listener) {
        // Same parse as in joinclass: a bad attend id throws before quitFail can be called.
        RetrofitClient.getInstance().create(ApiService.class)
                .quitclass(Integer.parseInt(attendId))
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The response data is ignored; success carries no value.
                        listener.quitSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        listener.quitFail(errorCode);
                    }
                });
    }
}
