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

    /**
     * May return null. Only the String getters default to "".
     */
    public InfoEntity getInfo() {
        return info;
    }

    /**
     * Returned as held, not copied, and may be null, so check it before iterating.
     */
    public List<ListEntity> getList() {
        return list;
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

        public String getClassName() {
            return className == null ? "" : className;
        }

        /**
         * A missing value reads as 0, which cannot be told apart from no change.
         */
        public int getOrderChange() {
            return orderChange;
        }

        public String getExamCountTitle() {
            return examCountTitle == null ? "" : examCountTitle;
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

        /**
         * Reads 0 when absent.
         */
        public int getPaperId() {
            return paperId;
        }

        public String getTemplateTitle() {
            return templateTitle == null ? "" : templateTitle;
        }

        /**
         * The class order is text, so parse it before comparing it as a number.
         */
        public String getRightRateClassOrder() {
            return rightRateClassOrder == null ? "" : rightRateClassOrder;
        }

        public String getStudentScore() {
            return studentScore == null ? "" : studentScore;
        }
    }
}
