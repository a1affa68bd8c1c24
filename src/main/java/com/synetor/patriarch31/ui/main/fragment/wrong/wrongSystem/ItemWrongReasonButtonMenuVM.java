/*
 * Backs the bottom button row of one wrong-question item. It keeps the question and shows the
 * similar-question button only when that question asks for it. Feedback opens with the question's
 * answer id. Tapping master on a question not yet mastered posts this item to the parent view
 * model's masterItemLiveData, and whoever observes that LiveData confirms the choice and does the
 * update.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 错因体系底部按钮区
 */
public class ItemWrongReasonButtonMenuVM extends MultiItemViewModel<WrongSystemVM> {
    //当前题目对象
    public ObservableField<ProblemsEntity> questionBean = new ObservableField<>();
    //同类型题
    public ObservableInt sameProblemVisible = new ObservableInt(View.GONE);

    public ItemWrongReasonButtonMenuVM(@NonNull WrongSystemVM viewModel, ProblemsEntity bean) {
        super(viewModel);

        questionBean.set(bean);
        // Only a flag of exactly 1 shows the button; 0 or any other value hides it.
        if (bean.getIsDisplaySimilar()==1){
            sameProblemVisible.set(View.VISIBLE);
        } else {
            sameProblemVisible.set(View.GONE);
        }

    }

    //同类型题点击事件
    public BindingCommand sameProblemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("功能开发中");
        }
    });

    //问题反馈
    public BindingCommand feedbackClick =new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            JumpFeedbackUtils.toFeedbackCorrectWrong(questionBean.get().getAnswerId());
        }
    });

    //掌握
    public BindingCommand masterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On a question whose mastered flag is not 0 the tap does nothing, so a mastered
            // question cannot be sent twice.
            if (questionBean.get().getIsMastered()==0){
                // Posts this item itself so the observer can pass the same row back to masterItem.
                viewModel.masterItemLiveData.setValue(ItemWrongReasonButtonMenuVM.this);
            }
        }
    });


    public String bindBtnStr(){
        // The label follows the mastered flag: 1 gives the mastered text, and any other value
        // gives the plain master text.
        if (questionBean.get().getIsMastered()==1){
            return "已掌握";
        } else {
            return "掌握";
        }
    }
}
