/*
 * Holds the new password and its confirmation, checks them and asks UserModel to reset the
 * password for a phone number received over RxBus. The number arrives as a sticky VerifyPhoneEvent
 * once registerRxBus subscribes, so the verify step must post that event before submit can
 * succeed. The model reports success through resetPasswordSuccess, which signals the fragment by
 * flipping finishObservable.
 */
package com.synetor.patriarch31.ui.resetPwd.fragment;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.patriarch31.event.VerifyPhoneEvent;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.ResetPasswordListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePwdViewModel extends BaseViewModel implements ResetPasswordListener
{
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //确认密码
    public ObservableField<String> rePassword = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    //提交按钮点击事件
    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            submit();
        }
    });

    private Disposable mSubscription;
    /**
     * Stays empty until the sticky event arrives, and submit refuses to send while it is empty.
     */
    private String PHONE;

    private UserModel mUserModel;

    public class UIChangeObservable
    {
        public ObservableBoolean finishObservable = new ObservableBoolean(false);
    }


    public ChangePwdViewModel(@NonNull Application application)
    {
        super(application);
        // The model gets this view model, and submit also passes this as the
        // ResetPasswordListener, so the success callback returns to resetPasswordSuccess.
        mUserModel = new UserModelImpl(this);
    }

    @Override
    public void resetPasswordSuccess()
    {
        // Inverting the value instead of setting it to true makes every success a real change,
        // because ObservableBoolean only notifies when the value differs. A second success turns
        // true back to false and still fires the callback.
        uc.finishObservable.set(!uc.finishObservable.get());
    }

    /**
     * Stops at the first failing check and shows a toast, in this order: empty password, wrong
     * format, empty confirmation, mismatch, missing phone. The reset is requested only when all
     * five checks pass.
     */
    private void submit()
    {
        //非空判断
        if (TextUtils.isEmpty(password.get()))
        {
            ToastUtils.showShort("请输入登录密码！");
            return;
        }

        //判断密码格式是否正确
        if (!RegExUtils.passwordVerify(password.get()))
        {
            ToastUtils.showShort("请输入字母、数字混合的6-20位密码");
            return;
        }
        //确认密码非空判断
        if (TextUtils.isEmpty(rePassword.get()))
        {
            ToastUtils.showShort("请输入确认密码！");
            return;
        }
        //判断两次密码是否一致
        if (!password.get().equals(rePassword.get()))
        {
            ToastUtils.showShort("两次密码不一致！");
            return;
        }

        if (TextUtils.isEmpty(PHONE))
        {
            ToastUtils.showShort("获取手机号失败，请联系客服进行反馈");
            return;
        }

        mUserModel.resetPassword(PHONE, password.get(), this);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void registerRxBus()
    {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservableSticky(VerifyPhoneEvent.class).subscribe(new Consumer<VerifyPhoneEvent>()
        {
            @Override
            public void accept(VerifyPhoneEvent event) throws Exception
            {
                PHONE = event.getPhone();
                // Removing the sticky event after reading it stops a later subscriber from
                // receiving the same number again.
                RxBus.getDefault().removeStickyEvent(VerifyPhoneEvent.class);
            }
        });
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus()
    {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
