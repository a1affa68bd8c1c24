/*
 * Drives the phone verification step: it requests an SMS code, runs a 60-second resend countdown
 * and verifies the code through SMSModel, with this object as the listener for both results. Type
 * 0 uses a number the user types and validates it, while type 1 uses the number stored by
 * UserInfoUtil and only shows it masked. On successful verification it posts a sticky
 * VerifyPhoneEvent with the phone number, which the password step reads. It then flips
 * stepObservable, which the fragment turns into the step message.
 */
package com.synetor.patriarch31.ui.resetPwd.fragment;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.event.VerifyPhoneEvent;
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
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VerifyPhoneViewModel extends BaseViewModel implements SendSmsCodeListener, VerifySmsCodeListener
{
    //输入的手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //输入的验证码
    public ObservableField<String> smsCode = new ObservableField<>("");
    //倒计时后 控件上的显示
    public ObservableField<String> getSmsCode = new ObservableField<>("获取验证码");

    public UIChangeObservable uc = new UIChangeObservable();

    //获取验证码按钮点击事件
    public BindingCommand getSmsCodeOnClickCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            getSmsCode();
        }
    });
    //下一步按钮点击事件
    public BindingCommand nextOnClickCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            next();
        }
    });

    private Disposable mDisposable;

    private int resetType;      //重置密码的类型
    private SMSModel smsModel;

    public class UIChangeObservable
    {
        //验证码倒计时标志
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);

        /**
         * Flipped on each successful verification, so every success notifies the fragment.
         */
        public ObservableBoolean stepObservable = new ObservableBoolean(false);
    }


    public VerifyPhoneViewModel(@NonNull Application application)
    {
        super(application);
        smsModel = new SMSModelImpl(this);
    }

    @Override
    public void verifySmsCodeSuccess()
    {
        ToastUtils.showShort(R.mipmap.ic_toast_success,"验证通过");
        // In type 1 the phone field holds masked text, so the event carries the stored number
        // instead. Any other type posts nothing here.
        switch (resetType)
        {
            case 0:
                RxBus.getDefault().postSticky(new VerifyPhoneEvent(phone.get()));
                break;
            case 1:
                RxBus.getDefault().postSticky(new VerifyPhoneEvent(UserInfoUtil.getUserPhone()));
                break;
        }
        uc.stepObservable.set(!uc.stepObservable.get());
    }

    @Override
    public void sendSmsCodeSuccess()
    {
        // Starting the countdown only after a confirmed send keeps the button usable when a
        // request fails.
        dismissDialog();
        setCountDown();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Replaces uc with a fresh instance, so callbacks must be attached to uc after onCreate
        // has run, or they listen on the discarded object.
        uc = new UIChangeObservable();
    }


    /**
     * 设置重置密码方式
     *
     * @param mResetType 重置密码方式
     */
    public void setResetType(int mResetType)
    {
        resetType = mResetType;

        // Masking keeps the first three characters and everything from index 7 on, with four
        // asterisks between, so an 11-digit number shows its first 3 and last 4 digits. The stored
        // number needs at least 7 characters for substring(7) to work.
        if (resetType == 1)
        {
            String phone = UserInfoUtil.getUserPhone();
            if (!TextUtils.isEmpty(phone))
                this.phone.set(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        }
    }

    /**
     * 获取验证码
     */
    private void getSmsCode()
    {
        // Only type 0 validates the field, because type 1 sends to the stored number and ignores
        // the masked field text.
        if (resetType == 0)
        {
            //判断手机号
            if (TextUtils.isEmpty(phone.get()))
            {
                ToastUtils.showShort("请输入手机号！");
                return;
            }

            //判断手机号是否正确
            if (!RegExUtils.isPhone(phone.get()))
            {
                ToastUtils.showShort("请填写正确的手机号！");
                return;
            }
        }

        // Each type sends the number with its own fixed code string. Any other type sends nothing.
        switch (resetType)
        {
            case 0:
                smsModel.sendSmsCode(phone.get(), "104", this);
                break;
            case 1:
                smsModel.sendSmsCode(UserInfoUtil.getUserPhone(), "102", this);
                break;
        }

    }


    /**
     * 进入下一步
     */
    private void next()
    {
        //判断手机号
        if (resetType == 0)
        {
            if (TextUtils.isEmpty(phone.get()))
            {
                ToastUtils.showShort("请输入手机号！");
                return;
            }

            //判断手机号是否正确
            if (!RegExUtils.isPhone(phone.get()))
            {
                ToastUtils.showShort("请填写正确的手机号！");
                return;
            }
        }

        //验证码
        if (TextUtils.isEmpty(smsCode.get()))
        {
            ToastUtils.showShort("请输入短信验证码！");
            return;
        }

        // This event holds the field text, which is masked in type 1. verifySmsCodeSuccess later
        // posts another event with the number that matches the type.
        RxBus.getDefault().postSticky(new VerifyPhoneEvent(phone.get()));

        switch (resetType)
        {
            case 0:
                smsModel.verifySmsCode(phone.get(), smsCode.get(), "104", this);
                break;
            case 1:
                smsModel.verifySmsCode(UserInfoUtil.getUserPhone(), smsCode.get(), "102", this);
                break;
        }
    }

    /**
     * 开启倒计时
     */
    public void setCountDown()
    {
        //从0开始发射60个数字为：0-59
        uc.countDownObservable.set(true);
        // Emits 0 to 59, the first value at once and then one per second, so the label counts from
        // 60S down to 1S. Completion after the 60th value re-enables the button and sets the
        // resend label.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>()
                {
                    @Override
                    public void accept(Long time) throws Exception
                    {
                        getSmsCode.set(String.format("%sS后可重发", 60 - time));
                        getSmsCode.notifyChange();
                    }
                }).doOnComplete(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {

                        uc.countDownObservable.set(false);
                        getSmsCode.set("重发验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Disposing stops the countdown so it no longer updates fields after the view model is
        // destroyed.
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
