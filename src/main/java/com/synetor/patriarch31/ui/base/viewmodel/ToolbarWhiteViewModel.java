/*
 * Backs the white toolbar with a title, one right-side text, visibility flags for that text and
 * the right icon, and three click commands. Only the title has a setter, so the other public
 * observables are written directly. The commands are fields built once during construction, not
 * methods as in ToolbarViewModel.
 */
package com.synetor.patriarch31.ui.base.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 描述：白色标题栏(layout_toolbar_white)的ViewModel
 */
public class ToolbarWhiteViewModel extends BaseViewModel {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字的显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标的显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    public ToolbarWhiteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        titleText.set(text);
    }

    //返回按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //右边文字的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //右边图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
