/*
 * Runs the new-number step: it checks the typed number and code, asks the SMS model to send and
 * verify codes, then asks the user model to switch the account's mobile. The models report back
 * through the listener methods here, which form a chain. sendSmsCodeSuccess starts the resend
 * countdown, verifySmsCodeSuccess calls changeMobile, and changeMobileSuc toggles finishObservable
 * for the fragment. The countdown's disposable is released in onDestroy.
 */
package com.synetor.patriarch31.ui.changePhone.fragment;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.SMSModelImpl;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.ChangeMobileListener;
import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.model.listener.VerifySmsCodeListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 更换手机号第二步：新手机号收到的验证码通过后提交新手机号
 */
public class ChangePhoneViewModel extends BaseViewModel implements SendSmsCodeListener, VerifySmsCodeListener, ChangeMobileListener {
    public class UIChangeObservable {
        //验证码按钮
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);
        //更换完成
        public ObservableBoolean finishObservable = new ObservableBoolean(false);
    }

    //新手机号
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    /**
     * Label of the code button; the countdown overwrites it every second and leaves the resend
     * text at the end.
     */
    public ObservableField<String> getSmsCode = new ObservableField<>("获取验证码");
    public UIChangeObservable uc = new UIChangeObservable();
    //获取短信码
    public BindingCommand getSmsCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSmsCode();
        }
    });

    //提交
    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    private SMSModel smsModel;
    private UserModel userModel;
    private Disposable mDisposable;

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
        smsModel = new SMSModelImpl(this);
        userModel = new UserModelImpl(this);
    }

    @Override
    public void sendSmsCodeSuccess() {
        setCountDown();
    }

    @Override
    public void verifySmsCodeSuccess() {
        // The new number goes to changeMobile only after the code sent to it has been accepted.
        userModel.changeMobile(phone.get(), this);
    }

    @Override
    public void changeMobileSuc() {
        // Toggled so each success notifies the fragment, since setting the same value would not.
        uc.finishObservable.set(!uc.finishObservable.get());
    }

    /**
     * 获取新手机号的验证码
     */
    private void getSmsCode() {
        // submit runs the same two number checks, so neither request is made for an empty or
        // malformed number.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入新手机号！");
            return;
        }
        if (!RegExUtils.isPhone(phone.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }
        // submit passes the same third argument when it verifies the code.
        smsModel.sendSmsCode(phone.get(), "106", this);
    }

    /**
     * 校验新手机号的验证码，通过后更换手机号
     */
    private void submit() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入新手机号！");
            return;
        }
        if (!RegExUtils.isPhone(phone.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort("请输入短信验证码！");
            return;
        }
        // Only verification happens here; the number is changed in verifySmsCodeSuccess once it
        // succeeds.
        smsModel.verifySmsCode(phone.get(), smsCode.get(), "106", this);
    }

    /**
     * 开始计时
     */
    public void setCountDown() {
        // Set before the timer starts, so the button is disabled from the first tick.
        uc.countDownObservable.set(true);

        // Emits 0 through 59, the first at once and then one per second, and is observed on the
        // main thread so the observables are written there.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Shows 60 minus the tick: tick 0 gives "60S后可重发" and tick 59 gives
                        // "1S后可重发"; completion follows that last tick.
                        getSmsCode.set(String.format("%sS后可重发", 60 - aLong));
                        // notifyChange forces the bound text to refresh on every tick.
                        getSmsCode.notifyChange();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时完毕按钮重置
                        uc.countDownObservable.set(false);
                        // After a full countdown the label becomes the resend text rather than the
                        // initial "获取验证码".
                        getSmsCode.set("重发验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the view model is destroyed, so its callbacks no
        // longer write to this object.
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
