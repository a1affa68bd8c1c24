/*
 * Holds the toolbar's observable title, right-side texts and visibility flags, plus click commands
 * for the back button and the right-side icons and texts. Each setter writes one observable, and
 * data binding redraws the bar from it. The back command closes the page. The four right-side
 * commands do nothing here, so subclasses override them to act. Only the back icon starts visible,
 * and every right-side icon and text starts GONE, so a page must set a text and also its
 * visibility before it shows.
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
 * 描述：带标题栏(layout_toolbar)的ViewModel，子类重写点击方法处理右边的文字和图标
 */
public class ToolbarViewModel extends BaseViewModel {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Second right-side text slot, with its own setter and visibility flag, independent of
     * rightText.
     */
    public ObservableField<String> rightText1 = new ObservableField<>("");
    //左边返回图标的显示
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    //右边图标的显示
    public ObservableInt rightIconVisibleObservable1 = new ObservableInt(View.GONE);
    /**
     * Second right-side icon; like the first it stays hidden until setRightIconVisible2 passes
     * View.VISIBLE.
     */
    public ObservableInt rightIconVisibleObservable2 = new ObservableInt(View.GONE);
    //右边文字的显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    /**
     * Visibility for rightText1; it starts GONE, so calling setRightText1 alone does not show the
     * text.
     */
    public ObservableInt rightTextVisibleObservable1 = new ObservableInt(View.GONE);

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        titleText.set(text);
    }

    /**
     * 设置左边返回图标的显示
     */
    public void setLeftIconVisible(int visibility) {
        // Expects a View visibility constant, matching the View.VISIBLE default; the value is
        // stored as given.
        leftIconVisibleObservable.set(visibility);
    }

    /**
     * 设置右边图标的显示
     */
    public void setRightIconVisible1(int visibility) {
        rightIconVisibleObservable1.set(visibility);
    }

    public void setRightIconVisible2(int visibility) {
        rightIconVisibleObservable2.set(visibility);
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightText1(String text) {
        rightText1.set(text);
    }

    /**
     * 设置右边文字的显示
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightTextVisible1(int visibility) {
        rightTextVisibleObservable1.set(visibility);
    }

    /**
     * 返回按钮的点击事件，默认关闭页面
     */
    public BindingCommand backOnClick() {
        // A new command is built on every call, so when a subclass overrides this method the
        // binding gets the subclass's command.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    /**
     * 右边图标和文字的点击事件，子类重写
     */
    public BindingCommand rightIconOnClick1() {
        // Empty action: tapping the first right icon has no effect unless a subclass overrides
        // this method with its own command.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    /**
     * Empty by default like rightIconOnClick1; override it for the second icon.
     */
    public BindingCommand rightIconOnClick2() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    /**
     * Empty by default; override it to handle taps on rightText.
     */
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    /**
     * Empty by default; override it to handle taps on rightText1.
     */
    public BindingCommand rightTextOnClick1() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }
}
