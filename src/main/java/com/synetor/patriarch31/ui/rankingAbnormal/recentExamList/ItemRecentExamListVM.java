/*
 * Wraps one recent-exam entry as a list item: the constructor stores the entry in an observable
 * field for the item layout to bind. The click command reads that field's paper id to open the
 * corrected-detail screen.
 */
package com.synetor.patriarch31.ui.rankingAbnormal.recentExamList;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 最近考试列表的单项
 */
public class ItemRecentExamListVM extends ItemViewModel<BaseViewModel> {

    public ObservableField<ExternalChengJiErrorInfoEntity.ListEntity> entity = new ObservableField<>();

    public ItemRecentExamListVM(@NonNull BaseViewModel viewModel, ExternalChengJiErrorInfoEntity.ListEntity listEntity) {
        super(viewModel);
        entity.set(listEntity);
    }

    /**
     * 点击某一项，跳到详细页面
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the paper id is taken from the bound entry. If the constructor received null,
            // get() returns null here and the click throws.
            JumpUtils.toWorkCorrectedDetail(-1, entity.get().getPaperId());
        }
    });
}
