/*
 * Runs the account requests for a view model: registration, two kinds of login, logout,
 * instant-messaging setup, password reset and mobile change. Each method builds its ApiService
 * call from RetrofitClient, binds it to the view model's lifecycle, applies the RxUtils scheduler
 * and exception transformers, and subscribes with an ApiDisposableObserver. Register and both
 * logins share one success path: if the response carries a non-empty token, its account fields are
 * copied into the UserInfoBean instance and saved through UserInfoUtil before the listener fires.
 * Every request that sends a password first passes it through MD5Utils.encrypt, and getImInfo
 * writes the IM identity into static ClsConstants fields.
 */
package com.synetor.patriarch31.model.impl;

import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.mylibrary.utils.MD5Utils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.entity.IMInfoEntity;
import com.synetor.patriarch31.entity.LoginEntity;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.listener.ChangeMobileListener;
import com.synetor.patriarch31.model.listener.GetIMListener;
import com.synetor.patriarch31.model.listener.LoginListener;
import com.synetor.patriarch31.model.listener.RegisterListener;
import com.synetor.patriarch31.model.listener.ResetPasswordListener;
import com.synetor.patriarch31.service.ApiService;
import com.melsatix.mycls.utils.ClsConstants;
import com.melsatix.rongcloud.http.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class UserModelImpl implements UserModel {
    private static final String TAG = "UserModelImpl";

    /**
     * Gives every request its lifecycle provider and gives some of them the loading dialog. It
     * must be set before any call, because every method dereferences it.
     */
    private BaseViewModel viewModel;

    public UserModelImpl(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    /**
     * Registers an account from mobile, password, SMS code and nickname, with the loading dialog
     * up until onFail or onComplete. The password goes through MD5Utils.encrypt here, as it does
     * in loginByPassword and resetPassword. Changing the encoding in one of these without the
     * others would send the same account's password in different forms.
     */
    @Override
    public void register(String mobile, String password, String smsCode, String nickname, RegisterListener registerListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .register(mobile, MD5Utils.encrypt(password), smsCode, nickname)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data, String message) {
                        // If the token is null or empty, the session is not stored. Only a toast
                        // is shown and registerListener is not called.
                        if (!TextUtils.isEmpty(data.getToken())) {
                            // The eight account fields are copied from the response into the bean
                            // returned by UserInfoBean.getInstance and then saved through
                            // UserInfoUtil.saveUserData. This happens before registerSuccess, so
                            // the listener runs only after the save call has returned.
                            UserInfoBean userInfoBean = UserInfoBean.getInstance();
                            userInfoBean.setUserId(data.getAccountId());
                            userInfoBean.setPhone(data.getMobile());
                            userInfoBean.setToken(data.getToken());
                            userInfoBean.setImid(data.getImid());
                            userInfoBean.setRongToken(data.getRongToken());
                            userInfoBean.setStudentId(data.getStudentId());
                            userInfoBean.setStudentName(data.getStudentName());
                            userInfoBean.setHeadPath(data.getHeadPath());
                            UserInfoUtil.saveUserData(userInfoBean);

                            registerListener.registerSuccess();
                        } else {
                            ToastUtils.showShort("返回token为空，请联系客服");
                        }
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
     * Logs in with a user name and a password, encrypting the password with MD5Utils just as
     * register does. A successful response copies and saves the same eight fields as register, and
     * a missing token again leads only to the toast.
     */
    @Override
    public void loginByPassword(String userName, String password, LoginListener loginListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .loginByPassword(userName, MD5Utils.encrypt(password))
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data, String message) {
                        if (!TextUtils.isEmpty(data.getToken())) {
                            UserInfoBean userInfoBean = UserInfoBean.getInstance();
                            userInfoBean.setUserId(data.getAccountId());
                            userInfoBean.setPhone(data.getMobile());
                            userInfoBean.setToken(data.getToken());
                            userInfoBean.setImid(data.getImid());
                            userInfoBean.setRongToken(data.getRongToken());
                            userInfoBean.setStudentId(data.getStudentId());
                            userInfoBean.setStudentName(data.getStudentName());
                            userInfoBean.setHeadPath(data.getHeadPath());
                            UserInfoUtil.saveUserData(userInfoBean);

                            loginListener.loginSuccess();
                        } else {
                            ToastUtils.showShort("返回token为空，请联系客服");
                        }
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
     * Logs in with phone and captcha, so no password is sent and nothing is encrypted. The dialog
     * handling and the token check before saving the session match loginByPassword, and both
     * methods report through loginSuccess.
     */
    @Override
    public void loginByVerifyCode(String phone, String captcha, LoginListener loginListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .loginByVerifyCode(phone, captcha)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data, String message) {
                        if (!TextUtils.isEmpty(data.getToken())) {
                            UserInfoBean userInfoBean = UserInfoBean.getInstance();
                            userInfoBean.setUserId(data.getAccountId());
                            userInfoBean.setPhone(data.getMobile());
                            userInfoBean.setToken(data.getToken());
                            userInfoBean.setImid(data.getImid());
                            userInfoBean.setRongToken(data.getRongToken());
                            userInfoBean.setStudentId(data.getStudentId());
                            userInfoBean.setStudentName(data.getStudentName());
                            userInfoBean.setHeadPath(data.getHeadPath());
                            UserInfoUtil.saveUserData(userInfoBean);

                            loginListener.loginSuccess();
                        } else {
                            ToastUtils.showShort("返回token为空，请联系客服");
                        }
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
     * Tells the server to end the session. It shows no dialog, takes no listener and leaves every
     * hook empty, and the user data saved by the login methods is not cleared here.
     */
    @Override
    public void logout() {
        RetrofitClient.getInstance().create(ApiService.class)
                .logout()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {

                    }

                    @Override
                    public void onFail(int errorCode) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the IM identity and signs in to the IM SDK with it. On success getIMListener is not
     * called: the ID and signature are written into the static ClsConstants fields, and
     * goLoginTICSDK is then called with the context from Utils.getContext. Only a failure reaches
     * the listener, and only if the listener is non-null, so callers may pass null.
     */
    @Override
    public void getImInfo(GetIMListener getIMListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getImInfo()
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<IMInfoEntity>() {
                    @Override
                    public void onSuccess(IMInfoEntity data, String message) {
                        //初始化tim
                        ClsConstants.AccountID = data.getImId();
                        ClsConstants.UserSig = data.getUserSig();
                        // The static fields are assigned before this call, so they already hold
                        // this response's values when it runs. Because the fields are static, they
                        // replace any earlier identity for the whole process.
                        ClsConstants.getClsConstants().goLoginTICSDK(Utils.getContext());
                    }

                    @Override
                    public void onFail(int errorCode) {
                        if (getIMListener != null) {
                            getIMListener.getIMFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Sets a new password for mobile, encrypted with MD5Utils like the other calls that send a
     * password. No dialog is shown. Success calls the listener, and the onFail hook here is empty.
     */
    @Override
    public void resetPassword(String mobile, String newPassword, ResetPasswordListener resetPasswordListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .ResetPassword(mobile, MD5Utils.encrypt(newPassword))
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        resetPasswordListener.resetPasswordSuccess();
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes the account's mobile number without a dialog. On success a toast shows the server
     * message, or a fixed fallback text if that message is null or empty, and then the listener is
     * called. The onFail hook does nothing.
     */
    @Override
    public void changeMobile(String mobile, ChangeMobileListener changeMobileListener) {
        RetrofitClient.getInstance().create(ApiService.class)
                .MineChangeMobile(mobile)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        } else {
                            ToastUtils.showShort("手机号变更成功, 下次请使用新手机号登录");
                        }
                        changeMobileListener.changeMobileSuc();
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
