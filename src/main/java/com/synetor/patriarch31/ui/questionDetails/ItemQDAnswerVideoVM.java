/*
 * Wraps one attachment of an answer as a video row; tapping it starts playback of the attachment's
 * file path through JumpResourceUtils, under a fixed title string.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.utils.JumpResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemQDAnswerVideoVM extends MultiItemViewModel {

    public ObservableField<QuestionEntity.AttachmentsEntity> entity = new ObservableField<>();

    public ItemQDAnswerVideoVM(@NonNull QuestionDetailsVM viewModel, QuestionEntity.AttachmentsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpResourceUtils.toPlayVideo("回答提问",entity.get().getFilePath());
        }
    });
}
