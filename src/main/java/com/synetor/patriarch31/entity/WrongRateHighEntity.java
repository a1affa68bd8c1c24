/*
 * Pairs a summary of one paper, with its exam title, class name and teacher phone, with a list of
 * its questions and their wrong rates. The summary and the list come from separate getters and
 * either is null when unset, while the nested text getters give "" instead of null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * Wrong-rate message: the paper and its three most missed questions.
 */
public class WrongRateHighEntity extends BaseObservable {

    private InfoEntity info;                 //概要
    private List<ListEntity> list;           //错题

    public InfoEntity getInfo() {
        return info;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class InfoEntity extends BaseObservable {

        /**
         * An int id that reads 0 when unset, unlike the String question id in ListEntity.
         */
        private int paperId;                     //试卷ID
        private String teacherMobile;            //老师电话
        private String templateTitle;            //考试标题
        private String className;                //班级名称

        public int getPaperId() {
            return paperId;
        }

        public String getTeacherMobile() {
            return teacherMobile == null ? "" : teacherMobile;
        }

        public String getTemplateTitle() {
            return templateTitle == null ? "" : templateTitle;
        }

        public String getClassName() {
            return className == null ? "" : className;
        }
    }

    /**
     * One question; wrongRate is a fraction (0.25 = 25%).
     */
    public static class ListEntity extends BaseObservable {

        private String templateStemQuestionId;   //题目ID
        private String questionSerialTitle;      //题号
        private String questionExtendTypeName;   //题型
        /**
         * Stored as a double fraction, so 3 wrong answers out of 12 gives 0.25; an unset rate also
         * reads 0.0, the same as a question nobody missed.
         */
        private double wrongRate;                //错误率

        public String getTemplateStemQuestionId() {
            return templateStemQuestionId == null ? "" : templateStemQuestionId;
        }

        public String getQuestionSerialTitle() {
            return questionSerialTitle == null ? "" : questionSerialTitle;
        }

        public String getQuestionExtendTypeName() {
            return questionExtendTypeName == null ? "" : questionExtendTypeName;
        }

        public double getWrongRate() {
            return wrongRate;
        }
    }
}
