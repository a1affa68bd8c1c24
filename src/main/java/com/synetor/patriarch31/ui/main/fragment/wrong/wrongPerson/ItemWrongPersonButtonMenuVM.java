/*
 * Serves as the list item model for the button row under one personal wrong question, exposing a
 * mastered label plus feedback and master commands. Feedback opens a feedback screen keyed by the
 * question's answer id. Master changes nothing here. It hands this item to the parent
 * WrongPersonVM's masterItemLiveData, where the fragment asks for confirmation and then calls
 * masterItem.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWrongPersonButtonMenuVM extends MultiItemViewModel<WrongPersonVM> {

    public ObservableField<ProblemsEntity> questionBean = new ObservableField<>();

    public ItemWrongPersonButtonMenuVM(@NonNull WrongPersonVM viewModel, ProblemsEntity questionBean) {
        super(viewModel);
        this.questionBean.set(questionBean);

    }

    //掌握按钮文本
    public String bindBtnStr() {
        // Only isMastered equal to 1 shows the mastered label. Every other value, such as 0 or 2,
        // shows the plain label.
        if (questionBean.get().getIsMastered() == 1)
            return "已掌握";
        else
            return "掌握";
    }

    //反馈按钮点击事件
    public BindingCommand feedbackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpFeedbackUtils.toFeedbackCorrectWrong(questionBean.get().getAnswerId());
        }
    });

    //掌握按钮点击事件
    public BindingCommand masterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only an isMastered of exactly 0 goes on. An item already at 1 returns at once, so
            // tapping its mastered label does nothing.
            if (questionBean.get().getIsMastered() != 0)
                return;
            // Passes the whole item rather than its question, so masterItem gets the item and its
            // questionBean together.
            viewModel.masterItemLiveData.setValue(ItemWrongPersonButtonMenuVM.this);
        }
    });

}
