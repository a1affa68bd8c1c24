/*
 * Row model for the menu below each question that has a type other than the score type. It keeps
 * the answer id for the feedback action and shows the similar-question button only when
 * isDisplaySimilar is 1; any other value leaves it gone.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WorkCorrectedItemMenuVM extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> answerId = new ObservableField<>();
    public ObservableInt sameProblemVisible = new ObservableInt(View.GONE);

    public WorkCorrectedItemMenuVM(@NonNull BaseViewModel viewModel, String answerId, int isDisplaySimilar) {
        super(viewModel);
        this.answerId.set(answerId);
        if (isDisplaySimilar == 1) {
            sameProblemVisible.set(View.VISIBLE);
        } else {
            sameProblemVisible.set(View.GONE);
        }
    }

    /**
     * Only shows a short toast message.
     */
    public BindingCommand sameProblemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("功能开发中");
        }
    });

    /**
     * Reads answerId at click time and passes it to JumpFeedbackUtils.toFeedbackCorrectWrong, so a
     * null id from the response is passed along as it is.
     */
    public BindingCommand feedbackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpFeedbackUtils.toFeedbackCorrectWrong(answerId.get());
        }
    });

}
