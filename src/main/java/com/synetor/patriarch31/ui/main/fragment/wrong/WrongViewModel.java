/*
 * Holds the click commands for the wrong-question screen's two toolbar icons. The filter click
 * only raises uc.filtrate, which the hosting fragment observes to open the filter screen. The add
 * click navigates directly through JumpUtils. RequestCode_filtrate matches the filter screen's
 * result to that fragment.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 描述：错题主界面vm
 */
public class WrongViewModel extends BaseViewModel {
    /**
     * 筛选请求码
     */
    public static final int RequestCode_filtrate = 6666;

    //给ViewModel添加UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the one-shot events the fragment observes. filtrate carries no payload.
     */
    public class UIChangeObservable {
        //筛选
        public SingleLiveEvent filtrate = new SingleLiveEvent();
    }

    public WrongViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //筛选按钮点击事件
    public BindingCommand filtrateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires the event with no value, since the observer only needs to know a click
            // happened.
            uc.filtrate.call();
        }
    });

    //添加错题按钮点击事件
    public BindingCommand addWrongPersonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toWrongAdd();
        }
    });

}
