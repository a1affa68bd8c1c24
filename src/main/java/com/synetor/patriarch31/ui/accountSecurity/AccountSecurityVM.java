/*
 * View model for the account-security screen. It sets the toolbar title and exposes two click
 * commands for the layout to bind: one opens the reset-password flow through JumpUtils and the
 * other opens the change-phone flow.
 */
package com.synetor.patriarch31.ui.accountSecurity;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountSecurityVM extends ToolbarViewModel {
    public AccountSecurityVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The activity calls this after it has installed its toolbar as the action bar, and the title
     * is the fixed string below.
     */
    public void initToolbar() {
        //初始化标题
        setTitleText("账号安全");
    }

    public BindingCommand resetPwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toResetPwd(1);
        }
    });

    public BindingCommand changePhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toChangePhone();
        }
    });


}
