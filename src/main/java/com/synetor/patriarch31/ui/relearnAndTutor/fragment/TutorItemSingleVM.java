/*
 * List row model for a one-to-one tutoring notification. It wraps a TutorNotificationsEntity in an
 * observable field and works out the progress text, weekday and type label that the row shows.
 * Both tap commands take the same path: a finished entry opens the group conversation at once. Any
 * other entry first asks the parent TutorVM's join-group model to join the group, passing this
 * object as the listener. The conversation then opens only from joinGroupSuccess, and a failure
 * ends in a toast.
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

public class TutorItemSingleVM  extends MultiItemViewModel<TutorVM> implements TutorItemJoinGroupModelListener {

    public ObservableField<TutorNotificationsEntity> entity = new ObservableField<>();
    public TutorItemSingleVM(@NonNull TutorVM viewModel,TutorNotificationsEntity item) {
        super(viewModel);
        entity.set(item);
    }
    //返回阶段学习情况
    public SpannableString getStage() {
        //设置显示的字符串
        String text = String.format("%s/%s次",entity.get().getTutorTimes(),entity.get().getSetTimes());
        //通过SpannableString对象去设置字符一部分的颜色
        SpannableString spannableString = new SpannableString(text);
        // Only isFinished 0 gets the green colour, and it covers just the leading tutorTimes part;
        // for tutorTimes "3" and setTimes "10" the text is "3/10次" and only the "3", from 0 to its
        // length of 1, turns green.
        if(entity.get().getIsFinished()==0){
            //设置绿色的字体
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#20B097"));
            spannableString.setSpan(span,0, entity.get().getTutorTimes().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return  spannableString;
    }
    //返回星期格式的时间
    public String setTime(){
        return  DateUtils.strToWeekday(entity.get().getCreateDate());
    }
    //返回辅导类型
    public String setTypeName(){
        String type = "";
        // Types 0, 1 and 2 get a label; any other value falls through and the method returns the
        // empty string.
        switch (entity.get().getTutorType()){
            case 0:
                type = "互动课堂";
                break;
            case 1:
                type = "沟通辅导";
                break;
            case 2:
                type = "一对一沟通辅导";
                break;
        }
        return  type;
    }
    //跳转
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // isFinished is compared as text, so only the value 1 opens the chat directly; 0 or any
           // other value goes through the join-group request first.
           if(TextUtils.equals(entity.get().getIsFinished()+"","1")){
               JumpIMUtils.toConversation(entity.get().getRongGroupId(),entity.get().getTitle(),entity.get().getStatus());
           }else{
               viewModel.showDialog();
               viewModel.mTutorItemJoinGroupModel.joinGroup(entity.get().getRongGroupId(),entity.get().getTitle(),TutorItemSingleVM.this);
           }
        }
    });
    //图片点击
    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same rule as itemClick, so tapping the image and tapping the row behave
            // alike.
            if(TextUtils.equals(entity.get().getIsFinished()+"","1")){
                JumpIMUtils.toConversation(entity.get().getRongGroupId(),entity.get().getTitle(),entity.get().getStatus());
            }else{
                viewModel.showDialog();
                viewModel.mTutorItemJoinGroupModel.joinGroup(entity.get().getRongGroupId(),entity.get().getTitle(),TutorItemSingleVM.this);
            }
        }
    });

    @Override
    public void joinGroupSuccess(String s) {
        // Reached only after a successful join, and opens the same conversation as the
        // finished-entry branch.
        JumpIMUtils.toConversation(entity.get().getRongGroupId(),entity.get().getTitle(),entity.get().getStatus());
    }

    @Override
    public void joinGroupFail(int errorCode) {
        // The error code is ignored, so every failure shows the same message.
        ToastUtils.showShort("你还不在群组中，请联系客服!");
    }
}
