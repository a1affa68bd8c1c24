/*
 * View model for the reset-password flow. It picks the toolbar title from the reset type and turns
 * a Messenger message into a UI event. Each message sent with TOKEN_RESETPWDVIEWMODEL_STEP flips
 * uc.stepObservable, which ResetPwdActivity watches to switch to step two.
 */
package com.synetor.patriarch31.ui.resetPwd;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.ui.base.viewmodel.ToolbarWhiteViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

public class ResetPwdViewModel extends ToolbarWhiteViewModel {
    public static final String TOKEN_RESETPWDVIEWMODEL_STEP = "token_ResetPwdViewModel_step";
    /**
     * 封装的一个UI控件监听的类
     */
    public UIChangeObservable uc = new UIChangeObservable();
    private int resetType;

    public ResetPwdViewModel(@NonNull Application application) {
        super(application);

        Messenger.getDefault().register(this, TOKEN_RESETPWDVIEWMODEL_STEP, new BindingAction() {
            @Override
            public void call() {
                // Toggling, rather than setting true, makes every message a real change, so the
                // observer fires on each one.
                uc.stepObservable.set(!uc.stepObservable.get());
            }
        });
    }

    public void setResetType(int resetType) {
        this.resetType = resetType;
    }

    public void initToolbar(){
        // Reset types other than 0 and 1 leave the title unchanged.
        switch (resetType){
            case 0:
                setTitleText("忘记密码");
                break;
            case 1:
                setTitleText("修改密码");
                break;
        }
    }

    public class UIChangeObservable {
        //第一步转第二步
        public ObservableBoolean stepObservable = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
