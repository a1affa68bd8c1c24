/*
 * Drives phone-and-code checks before student binding. Button commands call getSmsCode or
 * nextStep, which validate the fields and pass the request to an SMS model; the model reports back
 * through this class's listener methods. A successful send starts a 60-second countdown that
 * rewrites the button label and raises uc.countDownObservable for the activity. A successful
 * verify opens the student list with the phone number and the entry mode. initToolbar stores that
 * mode and shows the skip button only for mode 1.
 */
package com.synetor.patriarch31.ui.studentsBind;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.utils.RegExUtils;
import com.synetor.patriarch31.model.SMSModel;
import com.synetor.patriarch31.model.impl.SMSModelImpl;
import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.model.listener.VerifySmsCodeListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StudentsBindVM extends ToolbarViewModel implements SendSmsCodeListener, VerifySmsCodeListener {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> getSmsCode = new ObservableField<>("获取验证码");
    /**
     * Flags the activity observes to change views in ways the layout binding does not cover.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand getSmsCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //请求验证码
            getSmsCode();
        }
    });

    public class UIChangeObservable {
        //验证码倒计时
        public ObservableBoolean countDownObservable = new ObservableBoolean(false);

        //跳过绑定提示
        public ObservableBoolean skipObservable = new ObservableBoolean(false);
    }

    public BindingCommand nextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            nextStep();
        }
    });

    private Disposable mDisposable;
    private SMSModel mSmsModel = new SMSModelImpl(this);
    //来识别是首次绑定
    private int from;


    public StudentsBindVM(@NonNull Application application) {
        super(application);

    }

    public void initToolbar(int from) {
        this.from = from;
        setTitleText("绑定学生");
        // Mode 1 is the first-time flow: the back arrow is hidden and a skip text is shown in the
        // toolbar instead.
        if (from == 1) {
            setLeftIconVisible(View.GONE);
            setRightTextVisible(View.VISIBLE);
            setRightText("跳过");
        }
    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Flipping the value, rather than setting true, makes every tap a real change.
                // ObservableBoolean notifies only when its value differs, so setting true twice
                // would show the dialog only once.
                uc.skipObservable.set(!uc.skipObservable.get());
            }
        });
    }

    /*
    *请求验证码
    * */
    private void getSmsCode() {
        // These are the same phone checks as in nextStep; a failing check shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (!RegExUtils.isPhone(phone.get())) {
            ToastUtils.showShort("请填写正确的手机号！");
            return;
        }
        // The countdown starts only in sendSmsCodeSuccess, so a failed send leaves the button
        // enabled.
        mSmsModel.sendSmsCode(phone.get(), "103", this);
    }

    private void nextStep() {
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
        // The code itself is only checked for being non-empty before it is sent for verification.
        mSmsModel.verifySmsCode(phone.get(), smsCode.get(), "103", this);
    }

    /*
    *倒计时60秒，一次1秒
    * */
    public void setCountDown() {
        //获取验证码倒计时
        uc.countDownObservable.set(true);
        // Emits 0 through 59 one second apart, starting at once, so the label counts down from 60S
        // to 1S. After the last tick, the complete action re-enables the button and shows the
        // resend text.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        //倒计时逻辑
                        getSmsCode.set(String.format("%sS后可重发", (60 - integer)));
                        getSmsCode.notifyChange();

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时完毕置为可点击状态
                        uc.countDownObservable.set(false);
                        getSmsCode.set("重发验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public void sendSmsCodeSuccess() {
        setCountDown();
    }

    @Override
    public void verifySmsCodeSuccess() {
        // Passes the entry mode on, so the list screen keeps the same first-time behaviour.
        JumpUtils.toStudentsBindList(from, phone.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //ViewModel销毁时会执行，同时取消订阅者
        if (mDisposable != null) {
            // Stops the timer so its callbacks no longer update the fields after the screen is
            // gone.
            mDisposable.dispose();
        }
    }
}
