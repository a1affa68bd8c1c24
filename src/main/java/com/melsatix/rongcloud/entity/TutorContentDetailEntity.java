/*
 * Carries the title, teacher, start date, content and mastered flag of one tutoring item. Every
 * getter maps null to an empty string. Only beginDate has a setter, so the start date is the one
 * field that callers can overwrite after the object is filled.
 */
package com.melsatix.rongcloud.entity;

import android.databinding.BaseObservable;

/**
 * Details of a tutoring group; isMaster "1" means the parent marked it mastered.
 */
public class TutorContentDetailEntity extends BaseObservable {

    private String title;                    //标题
    private String teacherName;              //老师
    private String beginDate;                //开始时间
    private String content;                  //辅导内容
    private String isMaster;                 //是否掌握

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public String getBeginDate() {
        return beginDate == null ? "" : beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * The flag is a string, not a boolean. A missing value reads as an empty string, so it
     * compares unequal to "1" and counts as not mastered.
     */
    public String getIsMaster() {
        return isMaster == null ? "" : isMaster;
    }
}
