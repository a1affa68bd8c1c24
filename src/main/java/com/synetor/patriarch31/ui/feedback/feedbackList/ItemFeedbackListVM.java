/*
 * Wraps one feedback entity as a bindable list row. It holds the entity, a status text for display
 * and a clickable flag, and a click opens the detail screen for the entity's id.
 */
package com.synetor.patriarch31.ui.feedback.feedbackList;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.FeedbackEntity;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemFeedbackListVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<FeedbackEntity> entity=new ObservableField<>();
    public ObservableField<String> status=new ObservableField<>();
    public ObservableBoolean clickable=new ObservableBoolean(false);


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is read at click time; only its id is passed on.
            JumpFeedbackUtils.toFeedbackDetails(entity.get().getId());

        }
    });


    public ItemFeedbackListVM(@NonNull BaseViewModel viewModel,FeedbackEntity entity,boolean isClickable) {
        super(viewModel);
        this.entity.set(entity);
        clickable.set(isClickable);
        // Status 1 shows as handled; every other value, including unexpected ones, shows as
        // pending.
        if(entity.getStatus()==1){
            status.set("已处理");
        }else{
            status.set("待处理");
        }
    }
}
