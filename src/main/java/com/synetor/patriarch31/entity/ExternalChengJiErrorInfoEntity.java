package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking-abnormal message: the class summary and the recent exams behind it.
 */
public class ExternalChengJiErrorInfoEntity extends BaseObservable {

    private InfoEntity info;                 //概要
    private List<ListEntity> list;           //最近考试

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Class, teacher and the change of class order (positive = dropped).
     */
    public static class InfoEntity extends BaseObservable {

        private String teacherMobile;            //老师电话
        private String className;                //班级名称
        private int orderChange;                 //名次变化
        private String examCountTitle;           //考试次数标题

        public String getTeacherMobile() {
            return teacherMobile == null ? "" : teacherMobile;
        }

        public void setTeacherMobile(String teacherMobile) {
            this.teacherMobile = teacherMobile;
        }

        public String getClassName() {
            return className == null ? "" : className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getOrderChange() {
            return orderChange;
        }

        public void setOrderChange(int orderChange) {
            this.orderChange = orderChange;
        }

        public String getExamCountTitle() {
            return examCountTitle == null ? "" : examCountTitle;
        }

        public void setExamCountTitle(String examCountTitle) {
            this.examCountTitle = examCountTitle;
        }
    }

    /**
     * One recent exam. Serializable: the list is handed to the recent exam screen in an Intent.
     */
    public static class ListEntity extends BaseObservable implements Serializable {

        private int paperId;                     //试卷ID
        private String templateTitle;            //考试标题
        private String rightRateClassOrder;      //班级排名
        private String studentScore;             //分数

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public String getTemplateTitle() {
            return templateTitle == null ? "" : templateTitle;
        }

        public void setTemplateTitle(String templateTitle) {
            this.templateTitle = templateTitle;
        }

        public String getRightRateClassOrder() {
            return rightRateClassOrder == null ? "" : rightRateClassOrder;
        }

        public void setRightRateClassOrder(String rightRateClassOrder) {
            this.rightRateClassOrder = rightRateClassOrder;
        }

        public String getStudentScore() {
            return studentScore == null ? "" : studentScore;
        }

        public void setStudentScore(String studentScore) {
            this.studentScore = studentScore;
        }
    }
}
