/*
 * Adds to the wrong-reason button area's view model a bindable visibility for the feedback button,
 * starting VISIBLE so a screen can hide it, and passes the parent view model and problem entity
 * unchanged to the superclass.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong;

import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonButtonMenuVM;
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.WrongSystemVM;

/**
 * 底部按钮区(item_wrong_button_menu)：错因体系的按钮区，反馈按钮可隐藏
 */
public class ItemButtonMenuVM extends ItemWrongReasonButtonMenuVM {
    //问题反馈按钮
    public ObservableInt feedbackVisible = new ObservableInt(View.VISIBLE);

    public ItemButtonMenuVM(@NonNull WrongSystemVM viewModel, ProblemsEntity bean) {
        super(viewModel, bean);
    }
}
