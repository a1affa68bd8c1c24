/*
 * Requests and checks SMS verification codes for a view model, and reports success through
 * listener callbacks. Both methods build their ApiService call from RetrofitClient, bind it to the
 * view model's lifecycle, apply the RxUtils scheduler and exception transformers, and keep the
 * loading dialog up from subscription until onFail or onComplete. A failure only closes the
 * dialog, and neither listener is told about it.
 */
package com.synetor.patriarch31.model.impl;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.entity.SmsCodeEntity;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.model.listener.VerifySmsCodeListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SMSModelImpl implements SMSModel {
    private static final String TAG = "SMSModelImpl";

    private BaseViewModel viewModel;

    public SMSModelImpl(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Asks the server to send a code to mobile for the action named by cmd. On success the
     * server's message is shown as a short toast before the listener is called, so the text the
     * user sees comes from the response.
     */
    @Override
    public void sendSmsCode(String mobile, String cmd, SendSmsCodeListener sendSmsCodeListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .sendSmsCode(mobile, cmd)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("发送短信...");
                    }
                })
                .subscribe(new ApiDisposableObserver<SmsCodeEntity>() {
                    @Override
                    public void onSuccess(SmsCodeEntity data, String message) {
                        ToastUtils.showShort(message);
                        sendSmsCodeListener.sendSmsCodeSuccess();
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
     * Checks smsCode for the given cmd and mobile. The parameter order here is cmd, mobile,
     * smsCode, with the first two reversed compared with sendSmsCode, and they are passed to
     * ApiService in that same order.
     */
    @Override
    public void verifySmsCode(String cmd, String mobile, String smsCode, VerifySmsCodeListener verifySmsCodeListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .verifySmsCode(cmd, mobile, smsCode)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        verifySmsCodeListener.verifySmsCodeSuccess();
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
}
