/*
 * Row view model for the homework footer of the relearn list. It holds one WorkEntity, formats its
 * score for display and opens the homework-correction detail on click.
 */
package com.synetor.patriarch31.ui.relearnOnline;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.WorkEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RelearnOnlineFooterVM extends MultiItemViewModel {
    public ObservableField<WorkEntity> workEntity = new ObservableField<>();

    public BindingCommand workCorrectedDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The field is public and observable, so it can hold null even though RelearnOnlineVM
            // only builds a footer when getWork() is non-null.
            if (workEntity.get() == null) {
                return;
            }
            //查看作业批改的详情
            JumpUtils.toWorkCorrectedDetail(workEntity.get().getId(), workEntity.get().getTemplateHomeworkInfoId());
        }
    });

    public RelearnOnlineFooterVM(@NonNull RelearnOnlineVM viewModel, WorkEntity workEntity) {
        super(viewModel);
        this.workEntity.set(workEntity);
    }

    public String getScore() {
        if (workEntity.get() == null) {
            return "";
        }
        // For example, a score of 85 gives "评分：85". With %s, a null score prints as "null".
        return String.format("评分：%s", workEntity.get().getScore());
    }
}
