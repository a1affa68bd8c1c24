/*
 * Sends the request that adds the current user to a group, given its id and name, and reports the
 * outcome. The call is bound to the lifecycle of the view model passed in. On both success and
 * failure, the view model's dialog is dismissed before the listener is called. Success passes on
 * the server's message text, and failure passes the numeric code.
 */
package com.melsatix.rongcloud.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.melsatix.rongcloud.http.ApiDisposableObserver;
import com.melsatix.rongcloud.http.IMRetrofitClient;
import com.melsatix.rongcloud.model.TutorItemJoinGroupModel;
import com.melsatix.rongcloud.model.listener.TutorItemJoinGroupModelListener;
import com.melsatix.rongcloud.service.IMApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.RxUtils;

public class TutorItemJoinGroupModelImpl implements TutorItemJoinGroupModel {

    private BaseViewModel viewModel;

    public TutorItemJoinGroupModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void joinGroup(String roomId, String rongGroupName, final TutorItemJoinGroupModelListener listener) {
        // roomId is sent as the rongGroupId form field and rongGroupName under its own name.
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .addUserToRongGroup(roomId, rongGroupName)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object o, String message) {
                        // The dialog is dismissed first on both paths so it is gone before the
                        // listener reacts; the response body is ignored and only the message is
                        // forwarded.
                        viewModel.dismissDialog();
                        listener.joinGroupSuccess(message);
                    }

                    @Override
                    public void onFail(int code) {
                        viewModel.dismissDialog();
                        listener.joinGroupFail(code);
                    }
                });
    }

}
