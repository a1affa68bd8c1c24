/*
 * Wraps one pending homework entry as the view model of a list row: the constructor stores the
 * entity in an observable field, and a click on the row passes that entity's template id to
 * JumpWorkHandUtils.toWorkHand.
 */
package com.synetor.patriarch31.ui.workWaitHand;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.patriarch31.utils.JumpWorkHandUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorkWaitHandVM extends ItemViewModel<BaseViewModel> {
    public ObservableField<WorkHandDetailEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is read at click time, so a status change made in place on the same
            // entity still opens it by its template id.
            JumpWorkHandUtils.toWorkHand(entity.get().getTemplateId());
        }
    });

    public ItemWorkWaitHandVM(@NonNull BaseViewModel viewModel, WorkHandDetailEntity obj) {
        super(viewModel);
        entity.set(obj);
    }
}
