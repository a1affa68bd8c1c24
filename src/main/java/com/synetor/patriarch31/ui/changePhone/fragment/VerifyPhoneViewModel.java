/*
 * Drives the step of a phone-change flow where the user proves they own the current number by SMS.
 * The bound buttons call getSmsCode or next, which pass the stored user phone and a type code to
 * the SMS model. The model reports back through the two listener callbacks this class implements.
 * A successful send starts a 60-second countdown that rewrites the button label each second, and a
 * successful check toggles stepObservable so the view can move on. onDestroy disposes the
 * countdown subscription.
 */
package com.synetor.patriarch31.ui.changePhone.fragment;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.impl.SMSModelImpl;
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

public class VerifyPhoneViewModel extends BaseViewModel implements SendSmsCodeListener, VerifySmsCodeListener {
    public class UIChangeObservable {
        //验证码按钮
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);
        /**
         * Flipped rather than set to true on each successful check, so observers must react to any
         * change, not to one particular value.
         */
        public ObservableBoolean stepObservable = new ObservableBoolean(false);
    }

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    /**
     * setCountDown overwrites this label with the remaining seconds and then with the resend text.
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

    //下一步
    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            next();
        }
    });

    private SMSModel smsModel;
    public VerifyPhoneViewModel(@NonNull Application application) {
        super(application);
        String tempPhone = UserInfoUtil.getUserPhone();
        // Masks the number for display by keeping the first three characters and everything from
        // index 7, so 13812345678 becomes 138****5678.
        if (!TextUtils.isEmpty(tempPhone))
            phone.set(tempPhone.substring(0, 3) + "****" + tempPhone.substring(7, tempPhone.length()));
        smsModel = new SMSModelImpl(this);
    }

    @Override
    public void sendSmsCodeSuccess() {
        setCountDown();
    }

    @Override
    public void verifySmsCodeSuccess() {
        ToastUtils.showShort(R.mipmap.ic_toast_success, "验证通过");
        uc.stepObservable.set(!uc.stepObservable.get());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A fresh container replaces the one built at field initialization, so views must read uc
        // after onCreate to observe the live flags.
        uc = new UIChangeObservable();
    }


    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // Sends the full stored number, not the masked phone field, with the same fixed type code
        // that next uses.
        smsModel.sendSmsCode(UserInfoUtil.getUserPhone(), "105", this);
    }

    /**
     * 下一步，校验短信验证码
     */
    private void next() {
        // Empty input is rejected here with a toast, and no request is sent.
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showShort("请输入短信验证码！");
            return;
        }
        smsModel.verifySmsCode(UserInfoUtil.getUserPhone(), smsCode.get(), "105", this);
    }

    private Disposable mDisposable;

    /**
     * 开始计时
     */
    public void setCountDown() {
        //获取验证码按钮开始倒计时
        uc.countDownObservable.set(true);

        // Emits 0 to 59, one per second with the first at once, and each value is handled on the
        // main thread. The label shows 60 minus the value, so it counts from 60S down to 1S before
        // completion resets it.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getSmsCode.set(String.format("%sS后可重发", 60 - aLong));
                        // Forces bound views to refresh even when set received an equal string.
                        getSmsCode.notifyChange();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时完毕按钮重置
                        uc.countDownObservable.set(false);
                        getSmsCode.set("重发验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully, since only setCountDown assigns it.
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
