/*
 * Wraps one QuestionEntity as a row of the question list and opens that question's detail screen
 * when the row is tapped.
 */
package com.synetor.patriarch31.ui.questionList;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.utils.JumpQuestionUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionListItemVM extends ItemViewModel<BaseViewModel> {

    public ObservableField<QuestionEntity> entity = new ObservableField<>();

    public QuestionListItemVM(@NonNull BaseViewModel viewModel, QuestionEntity entity) {
        super(viewModel);
        // this.entity is required because the constructor parameter hides the observable field.
        this.entity.set(entity);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the field at click time, by which point the constructor has already stored the
            // entity.
            JumpQuestionUtils.toQuestionDetails(entity.get().getId());
        }
    });
}
