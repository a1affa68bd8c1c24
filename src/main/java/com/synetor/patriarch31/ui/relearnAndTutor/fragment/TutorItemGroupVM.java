/*
 * Row view model for a tutor notification tied to an IM group. It derives a progress stage, a
 * weekday and a type label from the entity, and handles taps. A finished entry opens the group
 * conversation at once. An unfinished one calls joinGroup on TutorVM's join-group model with this
 * object as listener, then opens the conversation in joinGroupSuccess or shows a toast in
 * joinGroupFail. Item and image clicks run the same logic.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.melsatix.rongcloud.model.listener.TutorItemJoinGroupModelListener;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TutorItemGroupVM extends MultiItemViewModel<TutorVM> implements TutorItemJoinGroupModelListener {

    public ObservableField<TutorNotificationsEntity> entity = new ObservableField<>();

    public TutorItemGroupVM(@NonNull TutorVM viewModel,TutorNotificationsEntity notificationsEntity) {
        super(viewModel);
        entity.set(notificationsEntity);
    }

    public SpannableString getStage(){
        // For example, tutorTimes "3" and setTimes "10" give "3/10次". While the entry is
        // unfinished, the first getTutorTimes().length() characters, here "3", are colored
        // #20B097.
        String s = String.format("%s/%s次",
                entity.get().getTutorTimes(),entity.get().getSetTimes());
        SpannableString ss = new SpannableString(s);

        if (entity.get().getIsFinished()==0) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#20B097")),
                    0, entity.get().getTutorTimes().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ss;
    }

    /**
     * Only returns a value: the weekday text that DateUtils derives from the creation date.
     */
    public String setTime() {
        return DateUtils.strToWeekday(entity.get().getCreateDate());
    }

    public String setTypeName() {
        String tutorName = "";
        switch (entity.get().getTutorType()) {
            case 0:
                tutorName = "互动课堂";
                break;
            case 1:
                tutorName = "沟通辅导";
                break;
            case 2:
                tutorName = "一对一沟通辅导";
                break;
            // Type values other than 0, 1 and 2 give an empty label.
            default:
                break;
        }
        return tutorName;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isFinished is compared as text, so only the value 1 takes the direct path; 0 and any
            // other value go through joining the group first.
            if(TextUtils.equals(entity.get().getIsFinished() +"","1")) {
                JumpIMUtils.toConversation(entity.get().getRongGroupId(),
                        entity.get().getTitle(), entity.get().getStatus());
            }else {
                // The dialog is shown before joinGroup is called, and this object receives the
                // outcome.
                viewModel.showDialog();
                viewModel.mTutorItemJoinGroupModel.joinGroup(entity.get().getRongGroupId(),
                        entity.get().getTitle(), TutorItemGroupVM.this);
            }
        }
    });

    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.equals(entity.get().getIsFinished() + "","1")) {
                JumpIMUtils.toConversation(entity.get().getRongGroupId(),
                        entity.get().getTitle(), entity.get().getStatus());
            }else {
                viewModel.showDialog();
                viewModel.mTutorItemJoinGroupModel.joinGroup(entity.get().getRongGroupId(),
                        entity.get().getTitle(), TutorItemGroupVM.this);
            }
        }
    });

    @Override
    public void joinGroupSuccess(String rongStudentId) {
        JumpIMUtils.toConversation(entity.get().getRongGroupId(),
                entity.get().getTitle(),entity.get().getStatus());
    }

    @Override
    public void joinGroupFail(int code) {
        ToastUtils.showShort("你还不在群组中，请联系客服!");
    }
}
