/*
 * Row model for one uploaded page image, holding its paper-file entity in an observable field for
 * the row layout to bind. Its preview command posts this row's index in the parent's
 * observableList so the activity can open a full-screen viewer at that position. Its delete
 * command hands the row itself to WorkHandVM.deletePic, which asks the server to delete the page
 * and removes the row on success.
 */
package com.synetor.patriarch31.ui.workHand;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.entity.WorkHandDetailEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorkHandAlreadyUploadVM extends MultiItemViewModel<WorkHandVM> {

    public ObservableField<WorkHandDetailEntity.ListPaperFileEntity> entity = new ObservableField<>();

    public BindingCommand previewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.imagePreviewLiveData.postValue(viewModel.observableList.indexOf(ItemWorkHandAlreadyUploadVM.this));
        }
    });

    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deletePic(ItemWorkHandAlreadyUploadVM.this);
        }
    });


    public ItemWorkHandAlreadyUploadVM(@NonNull WorkHandVM viewModel, WorkHandDetailEntity.ListPaperFileEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
