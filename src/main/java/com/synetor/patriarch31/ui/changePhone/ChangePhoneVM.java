/*
 * Activity-level view model for the phone change. It sets the toolbar title and turns the first
 * step's Messenger token into a change of stepObservable, which the activity watches.
 */
package com.synetor.patriarch31.ui.changePhone;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 更换手机号：第一步验证原手机号，第二步验证并提交新手机号
 */
public class ChangePhoneVM extends ToolbarViewModel {
    public static final String TOKEN_CHANGEPHONEVM_STEP = "token_ChangePhoneVM_step";
    /**
     * 封装的一个UI控件监听的类
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ChangePhoneVM(@NonNull Application application) {
        super(application);

        // The first step's fragment sends this token once the old phone is verified.
        Messenger.getDefault().register(this, TOKEN_CHANGEPHONEVM_STEP, new BindingAction() {
            @Override
            public void call() {
                // Toggling rather than setting true makes every token fire a change, since an
                // ObservableBoolean notifies only when its value differs.
                uc.stepObservable.set(!uc.stepObservable.get());
            }
        });
    }

    public void initToolbar() {
        setTitleText("更换手机号");
    }

    public class UIChangeObservable {
        //第一步转第二步
        public ObservableBoolean stepObservable = new ObservableBoolean(false);
    }
}
