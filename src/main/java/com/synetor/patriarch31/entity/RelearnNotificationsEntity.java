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
    private long onlineEndDate;              //线上截止时间
    private String offlineLessonDate;        //线下补课时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCourse() {
        return course == null ? "" : course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getCourseCover() {
        return courseCover == null ? "" : courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getIsOnLine() {
        return isOnLine == null ? "" : isOnLine;
    }

    public void setIsOnLine(String isOnLine) {
        this.isOnLine = isOnLine;
    }

    public long getOnlineEndDate() {
        return onlineEndDate;
    }

    public void setOnlineEndDate(long onlineEndDate) {
        this.onlineEndDate = onlineEndDate;
    }

    public String getOfflineLessonDate() {
        return offlineLessonDate == null ? "" : offlineLessonDate;
    }

    public void setOfflineLessonDate(String offlineLessonDate) {
        this.offlineLessonDate = offlineLessonDate;
    }
}
