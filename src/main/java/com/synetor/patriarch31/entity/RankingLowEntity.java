/*
 * Holds one ranking-low message as six strings, the score and the ranking text included, so
 * nothing here is numeric. Every getter returns "" in place of null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * Ranking-low message: the exam and the student's place in it.
 */
public class RankingLowEntity extends BaseObservable {

    private String paperImage;               //试卷图片
    private String teacherMobile;            //老师电话
    private String templateTitle;            //考试标题
    private String sortDescTitle;            //排名描述
    /**
     * The score is a string: convert it before comparing values, and expect "" when it is missing.
     */
    private String score;                    //分数
    private String className;                //班级名称

    public String getPaperImage() {
        return paperImage == null ? "" : paperImage;
    }

    public String getTeacherMobile() {
        return teacherMobile == null ? "" : teacherMobile;
    }

    public String getTemplateTitle() {
        return templateTitle == null ? "" : templateTitle;
    }

    public String getSortDescTitle() {
        return sortDescTitle == null ? "" : sortDescTitle;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }
}
