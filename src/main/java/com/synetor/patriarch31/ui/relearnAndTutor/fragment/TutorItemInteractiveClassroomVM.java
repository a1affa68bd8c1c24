/*
 * Row view model for an interactive-classroom tutor notification. Its text getters match
 * TutorItemGroupVM's: a progress stage colored while unfinished, a weekday from the creation date
 * and a label for tutor types 0 to 2. The item click and the image click run identical code. Every
 * tap opens the tutor details screen for the entity's title and id. An entity with status 3 also
 * gets a GoToClassModel filled from its fields, which is handed to JumpClsUtils.toClass.
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.synetor.patriarch31.utils.JumpClsUtils;
import com.synetor.patriarch31.utils.JumpUtils;
import com.melsatix.mycls.bean.GoToClassModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorItemInteractiveClassroomVM extends MultiItemViewModel {

    public ObservableField<TutorNotificationsEntity> entity = new ObservableField<>();

    /**
     * The parent is typed only as BaseViewModel because nothing here calls back into it.
     */
    public TutorItemInteractiveClassroomVM(@NonNull BaseViewModel viewModel, TutorNotificationsEntity notificationsEntity) {
        super(viewModel);
        entity.set(notificationsEntity);
    }

    public SpannableString getStage(){
        // For example, tutorTimes "2" of setTimes "8" gives "2/8次", and the "2" is colored only
        // when isFinished is 0.
        String s = String.format("%s/%s次",
                entity.get().getTutorTimes(),entity.get().getSetTimes());
        SpannableString ss = new SpannableString(s);

        if (entity.get().getIsFinished()==0) {
            // The span covers exactly the tutorTimes characters, from index 0 to their length.
            // With INCLUSIVE_INCLUSIVE, text inserted at either edge would take the color too.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#20B097")),
                    0, entity.get().getTutorTimes().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ss;
    }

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
            // Unknown tutor types return an empty label.
            default:
                break;
        }
        return tutorName;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TutorNotificationsEntity notificationsEntity = entity.get();
            if(notificationsEntity.getStatus()==3){
                // In the status 3 case the details screen is also opened, and the classroom launch
                // follows it.
                JumpUtils.toTutorDetails(notificationsEntity.getTitle(),notificationsEntity.getId());

                //腾讯云课堂参数
                GoToClassModel classModel = new GoToClassModel();
                classModel.setTutorInfoId(notificationsEntity.getId());

                // The class is identified by getTencentRoom, and the lesson by the tutor record
                // id.
                classModel.setClassID(notificationsEntity.getTencentRoom());
                classModel.setClassLessonID(notificationsEntity.getTutorRecordId());
                // For example, title "Math" and record title "Unit 2" give the lesson title
                // "Math-Unit 2".
                classModel.setLessonTitle(notificationsEntity.getTitle()+"-"+notificationsEntity.getTutorRecordTitle());
                classModel.setTxAccount(notificationsEntity.getTeacherImId());
                classModel.setStudentName(notificationsEntity.getStudentName());
                JumpClsUtils.toClass(classModel);
            }else {
                JumpUtils.toTutorDetails(notificationsEntity.getTitle(), notificationsEntity.getId());
            }
        }
    });

    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Kept identical to itemClick, so a change to tap behavior has to be made in both
            // commands.
            TutorNotificationsEntity notificationsEntity = entity.get();
            if(notificationsEntity.getStatus()==3){
                JumpUtils.toTutorDetails(notificationsEntity.getTitle(),notificationsEntity.getId());

                //腾讯云课堂参数
                GoToClassModel classModel = new GoToClassModel();
                classModel.setTutorInfoId(notificationsEntity.getId());

                classModel.setClassID(notificationsEntity.getTencentRoom());
                classModel.setClassLessonID(notificationsEntity.getTutorRecordId());
                classModel.setLessonTitle(notificationsEntity.getTitle()+"-"+notificationsEntity.getTutorRecordTitle());
                classModel.setTxAccount(notificationsEntity.getTeacherImId());
                classModel.setStudentName(notificationsEntity.getStudentName());
                JumpClsUtils.toClass(classModel);
            }else {
                JumpUtils.toTutorDetails(notificationsEntity.getTitle(), notificationsEntity.getId());
            }
        }
    });

}
