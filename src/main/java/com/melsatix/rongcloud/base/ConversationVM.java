/*
 * Toolbar view model for the group chat: it stores the group id given to initToolbar and makes the
 * right icon open the tutoring detail for that id.
 */
package com.melsatix.rongcloud.base;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ConversationVM extends ToolbarViewModel {

    private String rongGroupId;

    public ConversationVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 标题为辅导名称，右侧图标查看辅导详细信息
     */
    public void initToolbar(String title, String rongGroupId) {
        this.rongGroupId = rongGroupId;
        setTitleText(title);
        setRightIconVisible1(View.VISIBLE);
    }

    @Override
    public BindingCommand rightIconOnClick1() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // rongGroupId is read when the icon is clicked, so it is null if initToolbar has
                // not run by then.
                JumpIMUtils.toTutorContentDetail(rongGroupId);
            }
        });
    }
}
