/*
 * Row model for the add-picture tile in the work-hand grid; tapping it fires the parent view
 * model's scanLiveData, which WorkHandActivity observes to open the image picker.
 */
package com.synetor.patriarch31.ui.workHand;

import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorkHandAddVM extends MultiItemViewModel<WorkHandVM> {

    public BindingCommand addPicOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.scanLiveData.call();
        }
    });


    public ItemWorkHandAddVM(@NonNull WorkHandVM viewModel) {
        super(viewModel);
    }
}
