/*
 * Backs the login screen and supports two modes, password login and SMS-code login, toggled by
 * switchLoginModeOnClick. Bound fields carry the input, and the visibility fields show one input
 * group at a time. The login and send-code requests go through UserModel and SMSModel, which
 * report back through the LoginListener and SendSmsCodeListener callbacks. A successful code send
 * starts a 60-second countdown that rewrites the button label until it completes.
 */
package com.synetor.patriarch31.ui.login;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.SMSModelImpl;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.LoginListener;
import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.utils.JumpUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel implements LoginListener,SendSmsCodeListener {

    /**
     * Both models receive this view model, and the login and send-code calls also pass it in as
     * the listener, so results arrive in loginSuccess and sendSmsCodeSuccess.
     */
    private UserModel mUserModel=new UserModelImpl(this);
    private SMSModel mSmsModel=new SMSModelImpl(this);

    /**
     * 绑定 用户名
     */
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * 绑定 密码
     */
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * 绑定 短信验证码
     */
    public ObservableField<String> smsCode = new ObservableField<>("");
    /**
     * 绑定 "获取验证码" 或 x秒后重发
     */
    public ObservableField<String> getSmsCode = new ObservableField<>("获取验证码");
    /**
     * 绑定 切换登录模式
     */
    public ObservableField<String> loginModeStr = new ObservableField<>("短信验证登录");


    /**
     * Initial visibilities match password mode, because loginByPassword starts true.
     */
    public ObservableInt passwordImportVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt smsImportVisibility = new ObservableInt(View.GONE);
    public ObservableInt forgetVisibility = new ObservableInt(View.VISIBLE);
    /**
     * true: 密码登录模式 false: 短信验证码登录模式
     */
    public boolean loginByPassword = true;


    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Pre-fills the phone field with the last stored phone number.
        userName.set(UserInfoUtil.getUserPhone());
    }

    /**
     * 切换 登录模式
     */
    public BindingCommand switchLoginModeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginByPassword = !loginByPassword;
            // In password mode the label names the other mode. The password input and the
            // forgot-password link are shown and the SMS input is hidden. SMS mode reverses all
            // three.
            if (loginByPassword) {
                loginModeStr.set("短信验证登录");
                passwordImportVisibility.set(View.VISIBLE);
                smsImportVisibility.set(View.GONE);
                forgetVisibility.set(View.VISIBLE);
            } else {
                loginModeStr.set("密码登录");
                passwordImportVisibility.set(View.GONE);
                smsImportVisibility.set(View.VISIBLE);
                forgetVisibility.set(View.GONE);
            }

        }
    });

    /**
     * 获取短信验证码
     */
    public BindingCommand getSmsCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSmsCode();
        }
    });

    /**
     * 注册按钮
     */
    public BindingCommand registerOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toRegister();
        }
    });

    /**
     * 忘记密码
     */
    public BindingCommand forgetPasswordOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toResetPwd(0);
        }
    });

    /**
     * 登录
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    /**
     * 退出
     */
    public BindingCommand exitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppManager.getAppManager().AppExit();
        }
    });


    /**
     * 登录
     */
    private void login() {
        // The phone number is checked for empty input and then for format before the mode-specific
        // checks. The first failing check shows a toast and stops without any request.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (!RegExUtils.isPhone(userName.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }

        // The password must be non-empty and pass passwordVerify. SMS mode only requires a
        // non-empty code.
        if (loginByPassword) {
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }

            if (!RegExUtils.passwordVerify(password.get())) {
                ToastUtils.showShort("请输入字母、数字混合的6-20位密码");
                return;
            }

            //密码登录
            mUserModel.loginByPassword(userName.get(),password.get(),this);

        } else {
            if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.showShort("请输入短信验证码！");
                return;
            }

            //短信验证码登录
            mUserModel.loginByVerifyCode(userName.get(),smsCode.get(),this);

        }

    }

    @Override
    public void loginSuccess() {

        // The user model calls this after the login request succeeds. It shows a success toast,
        // opens the main screen and finishes this one.
        ToastUtils.showShort(R.mipmap.ic_toast_success,"登录成功");

        JumpUtils.toMain();
        finish();

    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {

        // Uses the same two phone checks as login, so no code is requested for an empty or badly
        // formatted number.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        } else if (!RegExUtils.isPhone(userName.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }

        // Passing this as the listener routes success to sendSmsCodeSuccess, which starts the
        // countdown.
        mSmsModel.sendSmsCode(userName.get(),"107",this);
    }


    // SmsCode的倒计时
    private Disposable mDisposable;

    /**
     * Holds UI state outside the plain bound fields. countDownObservable is true only while a
     * countdown is running.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //SmsCode的倒计时
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);
    }

    /**
     * 倒计时
     */
    public void setCountDown() {

        // The flag is raised before the first tick so observers see the countdown start at once.
        uc.countDownObservable.set(true);

        // intervalRange emits 0 through 59, one per second starting immediately. The label
        // therefore reads 60S后可重发 at num 0 and 1S后可重发 at num 59, and it switches to 重发验证码 on
        // completion.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)                               //隔一秒发射一个数字
                .observeOn(AndroidSchedulers.mainThread())                                           //在主线程中回调
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {                                  //刷新UI
                        getSmsCode.set(String.format("%sS后可重发", 60 - num));
                        getSmsCode.notifyChange();
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //刷新UI
                        uc.countDownObservable.set(false);
                        // After the last tick the flag drops back to false and the label offers a
                        // resend.
                        getSmsCode.set("重发验证码");
                    }
                }).subscribe();

    }

    @Override
    public void sendSmsCodeSuccess() {

        // The countdown starts only after the server confirms the code was sent, not when the
        // button is tapped.
        setCountDown();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // Disposing stops pending ticks, so the labels are not updated after the view model is
        // destroyed. The null check covers the case where no code was ever sent.
        if (mDisposable != null)
            mDisposable.dispose();

    }

}
