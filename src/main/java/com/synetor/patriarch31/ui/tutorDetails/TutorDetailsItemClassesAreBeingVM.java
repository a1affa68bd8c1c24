/*
 * Row model for a lesson that is live now. It shows the record's title followed by a fixed Chinese
 * prompt to join. On tap it builds a GoToClassModel from the detail-level room, teacher IM
 * account, detail title and student name, plus this record's id and title, and hands it to
 * JumpClsUtils to enter the class.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.TutorInfoEntity;
import com.synetor.patriarch31.utils.JumpClsUtils;
import com.melsatix.mycls.bean.GoToClassModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorDetailsItemClassesAreBeingVM extends MultiItemViewModel {

    public ObservableField<String> titleOF = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    TutorInfoEntity.RecordsEntity recordsEntity;
    String teacherImId;
    String tencentRoom;
    String title;
    String studentName;
    /**
     * Kept so the tap reads the parent's tutoring id at click time rather than a copy taken at
     * construction.
     */
    TutorDetailsVM tutorDetailsVM;

    public TutorDetailsItemClassesAreBeingVM(@NonNull TutorDetailsVM viewModel, String teacherImId, String tencentRoom, String title, String studentName, TutorInfoEntity.RecordsEntity recordsEntity) {
        super(viewModel);
        this.tutorDetailsVM = viewModel;
        this.teacherImId = teacherImId;
        this.tencentRoom = tencentRoom;
        this.title = title;
        this.studentName = studentName;
        this.recordsEntity = recordsEntity;
        titleOF.set(recordsEntity.getTitle() + "正在上课，立即进入");
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GoToClassModel goToClassModel = new GoToClassModel();
            goToClassModel.setTutorInfoId(tutorDetailsVM.id);
            goToClassModel.setClassID(tencentRoom);
            // The record id is an int in the entity, but the class model takes it as a String.
            goToClassModel.setClassLessonID(String.valueOf(recordsEntity.getId()));
            // Joins the detail title and the record title with a hyphen, e.g. "Math" and "Lesson
            // 3" give "Math-Lesson 3".
            goToClassModel.setLessonTitle(title + "-" + recordsEntity.getTitle());
            goToClassModel.setTxAccount(teacherImId);
            goToClassModel.setStudentName(studentName);
            JumpClsUtils.toClass(goToClassModel);
        }
    });
}
