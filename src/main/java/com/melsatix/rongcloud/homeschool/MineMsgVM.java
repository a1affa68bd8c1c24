/*
 * Toolbar view model for the messages screen: initToolbar sets the title "消息" and shows the first
 * right-hand icon, and that icon's click command opens the address book through JumpIMUtils.
 */
package com.melsatix.rongcloud.homeschool;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineMsgVM extends ToolbarViewModel {

    public MineMsgVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(){
        setTitleText("消息");
        setRightIconVisible1(View.VISIBLE);
    }

    /**
     * Overrides the base click hook for the icon made visible in initToolbar; each call returns a
     * new command object.
     */
    @Override
    public BindingCommand rightIconOnClick1() {
        return new BindingCommand (new BindingAction() {
            @Override
            public void call() {
                //进入到通讯录
                JumpIMUtils.toAddressBook();
            }
        });
    }
}
