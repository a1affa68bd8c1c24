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
    private String score;                    //分数
    private String className;                //班级名称

    public String getPaperImage() {
        return paperImage == null ? "" : paperImage;
    }

    public void setPaperImage(String paperImage) {
        this.paperImage = paperImage;
    }

    public String getTeacherMobile() {
        return teacherMobile == null ? "" : teacherMobile;
    }

    public void setTeacherMobile(String teacherMobile) {
        this.teacherMobile = teacherMobile;
    }

    public String getTemplateTitle() {
        return templateTitle == null ? "" : templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getSortDescTitle() {
        return sortDescTitle == null ? "" : sortDescTitle;
    }

    public void setSortDescTitle(String sortDescTitle) {
        this.sortDescTitle = sortDescTitle;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
