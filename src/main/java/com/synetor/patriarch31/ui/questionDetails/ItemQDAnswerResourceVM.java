/*
 * Wraps one resource attachment of an answer as a list row; tapping the row opens the attachment's
 * file path in a web view through JumpUtils.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemQDAnswerResourceVM extends MultiItemViewModel {

    public ObservableField<QuestionEntity.AttachmentsEntity> entity = new ObservableField<>();

    public ItemQDAnswerResourceVM(@NonNull QuestionDetailsVM viewModel, QuestionEntity.AttachmentsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toWebView(entity.get().getFilePath());
        }
    });
}
