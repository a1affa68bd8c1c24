/*
 * Grid item for the add tile: its click command forwards to the owning SelectedPictureVM's addPic,
 * which opens whichever picker that view model was configured with.
 */
package com.synetor.patriarch31.ui.base.pictureSelector;

import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 图片集合-item-add
 */
//继承自MultiItemViewModel
public class SelectedPictureItemAddVM extends MultiItemViewModel {
    /**
     * Kept so the command can call back into the view model that owns the list.
     */
    private SelectedPictureVM mVm;

    public SelectedPictureItemAddVM(@NonNull SelectedPictureVM viewModel) {
        super(viewModel);
        mVm= viewModel;
    }

    public BindingCommand addPicOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           mVm.addPic();
        }
    });

}
