/*
 * List row model for tutoring notifications that shows the progress text and handles taps. A tap
 * always opens the tutor details screen, and while a session is live it also enters the classroom.
 * The progress text follows the same rule as the one-to-one row: the tutorTimes part is green only
 * when isFinished is 0.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.synetor.patriarch31.utils.JumpClsUtils;
import com.synetor.patriarch31.utils.JumpUtils;
import com.melsatix.mycls.bean.GoToClassModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorItemVM extends ItemViewModel<TutorVM> {
    public ObservableField<TutorNotificationsEntity> entity = new ObservableField<>();
    /**
     * Holds the parent view model given to the constructor.
     */
    TutorVM tutorVM;
    public TutorItemVM(@NonNull TutorVM viewModel, TutorNotificationsEntity item) {
        super(viewModel);
        this.tutorVM = viewModel;
        entity.set(item);
    }
    //返回阶段学习情况
    public SpannableString getStage() {
        //设置显示的字符串
        String text = String.format("%s/%s次",entity.get().getTutorTimes(),entity.get().getSetTimes());
        //通过SpannableString对象去设置字符一部分的颜色
        SpannableString spannableString = new SpannableString(text);
        if(entity.get().getIsFinished()==0){
            //设置绿色的字体
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#20B097"));
            spannableString.setSpan(span,0, entity.get().getTutorTimes().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return  spannableString;
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is read once, so both branches use one snapshot of it.
            TutorNotificationsEntity temp = entity.get();
            //在课中
            if(temp.getStatus()==3){
                // With status 3, the details screen is opened first and then the classroom, built
                // from the entity's tutor info id, room, record id, teacher IM account and student
                // name.
                JumpUtils.toTutorDetails(temp.getTitle(),temp.getId());
                GoToClassModel goToClassModel = new GoToClassModel();
                goToClassModel.setTutorInfoId(temp.getId());
                goToClassModel.setClassID(temp.getTencentRoom());
                goToClassModel.setClassLessonID(temp.getTutorRecordId());
                // The lesson title joins both titles with a dash; for example, title "Math" and
                // record title "Lesson 2" give "Math-Lesson 2".
                goToClassModel.setLessonTitle(temp.getTitle()+"-"+ temp.getTutorRecordTitle());
                goToClassModel.setTxAccount(temp.getTeacherImId());
                goToClassModel.setStudentName(temp.getStudentName());
                JumpClsUtils.toClass(goToClassModel);
            }else{
                //跳转至辅导详情
                JumpUtils.toTutorDetails(temp.getTitle(),temp.getId());
            }
        }
    });

}
