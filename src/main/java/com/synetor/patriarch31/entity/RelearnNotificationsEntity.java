/*
 * Holds one relearn notice as read-only data: nothing in the class assigns its fields, and each
 * String getter turns a missing value into an empty string so display code can bind to it without
 * a null check, while the int and long getters fall back to 0.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One relearn notice. type 0 is a notice, otherwise an application; isOnLine "1" is online.
 * onlineEndDate is a timestamp.
 */
public class RelearnNotificationsEntity extends BaseObservable {

    private int id;                          //补课ID
    private int type;                        //类型
    private String title;                    //标题
    private String remark;                   //备注
    private String course;                   //课程
    private String courseCover;              //课程封面
    private String isOnLine;                 //是否线上
    /**
     * A long so a large timestamp fits; an unset value reads 0, unlike the text fields, which read
     * as an empty string.
     */
    private long onlineEndDate;              //线上截止时间
    private String offlineLessonDate;        //线下补课时间

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCourse() {
        return course == null ? "" : course;
    }

    public String getCourseCover() {
        return courseCover == null ? "" : courseCover;
    }

    public String getIsOnLine() {
        return isOnLine == null ? "" : isOnLine;
    }

    public long getOnlineEndDate() {
        return onlineEndDate;
    }

    public String getOfflineLessonDate() {
        return offlineLessonDate == null ? "" : offlineLessonDate;
    }
}
