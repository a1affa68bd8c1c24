/*
 * Toolbar view model with no state of its own; initToolBar writes the passed name into the toolbar
 * title.
 */
package com.melsatix.rongcloud.homeschool;

import android.app.Application;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;

public class HSChatVM extends ToolbarViewModel {

    public HSChatVM(Application application) {
        super(application);
    }

    public void initToolBar(String name){
        setTitleText(name);
    }
}
