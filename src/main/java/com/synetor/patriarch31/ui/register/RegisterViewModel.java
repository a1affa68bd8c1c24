/*
 * ViewModel for registration. It holds two-way bound fields for the phone number, SMS code and
 * both passwords, checks them, and passes valid input to the user and SMS models. It is the
 * listener for both models. A successful send starts a 60-second countdown that rewrites the
 * button label and drives uc.countDownObservable, which the activity watches. The agreement flag
 * in uc is toggled by a command and checked again before registering. The countdown subscription
 * is kept so onDestroy can stop it.
 */
package com.synetor.patriarch31.ui.register;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.SMSModelImpl;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.RegisterListener;
import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarWhiteViewModel;
import com.synetor.patriarch31.ui.login.LoginActivity;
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

/**
 * <pre>
 *     desc   : 注册的ViewModel
 * </pre>
 */
public class RegisterViewModel extends ToolbarWhiteViewModel implements RegisterListener, SendSmsCodeListener {

    //点击注册
    public BindingCommand registerOnClickCommand;
    //用户手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public ObservableField<String> smsCode = new ObservableField<>("");
    //获取验证码
    public ObservableField<String> getSmsCode = new ObservableField<>("获取验证码");
    //注册密码
    public ObservableField<String> password = new ObservableField<>("");
    //确认密码
    public ObservableField<String> rePassword = new ObservableField<>("");
    //UI改变标识状态
    public UIChangeObservable uc;

    private UserModel mUserModel;
    private SMSModel mSmsModel;
    /**
     * Holds only the latest countdown subscription; disposed in onDestroy so the timer stops
     * writing to fields after the screen is gone.
     */
    private Disposable mDisposable;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        uc = new UIChangeObservable();

        // Both models receive this object as their listener, so results come back through
        // registerSuccess and sendSmsCodeSuccess.
        mUserModel = new UserModelImpl(this);
        mSmsModel = new SMSModelImpl(this);

        registerOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                register();
            }
        });
    }

    /**
     * 初始化标题
     */
    public void initToolbar() {
        setTitleText("注册");
    }

    //发送短信的点击事件
    public BindingCommand getSmsCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getSmsCode();
        }
    });

    //同意协议的点击事件
    public BindingCommand agreementOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // uc is only read when the command runs, after the constructor has created it, even
            // though this field initializer runs before the constructor body.
            uc.agreementObservable.set(!uc.agreementObservable.get());
        }
    });

    //协议内容的点击事件
    public BindingCommand agreementContentOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toWebView("http://wap.app-maker.example/agreement/mobile/register.html");
        }
    });

    /**
     * 注册
     */
    private void register() {
        // Checks run in a fixed order, and the first failure shows a single toast and returns. For
        // example, a valid phone with an empty code stops at the SMS code check, and the passwords
        // are never examined.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegExUtils.isPhone(phone.get())) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入登录密码");
            return;
        }
        if (!RegExUtils.passwordVerify(password.get())) {
            ToastUtils.showShort("请输入字母、数字混合的6-20位密码");
            return;
        }
        if (TextUtils.isEmpty(rePassword.get())) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        // password is known non-empty here from the earlier check, so calling equals on it is
        // safe.
        if (!password.get().equals(rePassword.get())) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        // Checked last as well, even though the activity also disables the button while the flag
        // is false.
        if (!uc.agreementObservable.get()) {
            ToastUtils.showShort("请查看并同意用户协议");
            return;
        }
        // The dialog is shown only after every check has passed, just before the network call.
        showDialog();
        mUserModel.register(phone.get(), password.get(), smsCode.get(), "101", this);
    }

    /**
     * 发送短信验证码
     */
    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (!RegExUtils.isPhone(phone.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }
        // The countdown starts only from the success callback, so a failed send leaves the button
        // enabled.
        mSmsModel.sendSmsCode(phone.get(), "101", this);
    }

    /**
     * 设置验证码倒计时
     */
    public void setCountDown() {
        //通知界面按钮正在倒计时
        uc.countDownObservable.set(true);
        //倒计时60秒，结束后停止
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        getSmsCode.set(String.format("%sS后可重发", 60 - count));
                        getSmsCode.notifyChange();
                    }
                })
                //结束后恢复
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clearing the flag makes the activity re-enable and recolour the button.
                        uc.countDownObservable.set(false);
                        getSmsCode.set("重发验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public void registerSuccess() {
        ToastUtils.showShort(R.mipmap.ic_toast_success,"注册成功");
        // 关闭还未关闭的页面
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        JumpUtils.toStudentsBind(1);
    }

    @Override
    public void sendSmsCodeSuccess() {
        setCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定时器
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    /**
     * Non-static inner class whose ObservableBoolean flags the activity subscribes to; both start
     * false.
     */
    public class UIChangeObservable {
        //验证码倒计时标记
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);
        //是否同意协议
        public ObservableBoolean agreementObservable = new ObservableBoolean(false);
    }
}
