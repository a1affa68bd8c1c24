/*
 * Describes one lesson with three names, start and end times as long values, and two int flags.
 * Name getters give "" for null, and the numbers come back as stored, 0 when unset.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One lesson of the student. Times are timestamps.
 */
public class MineLessonsEntity extends BaseObservable {

    private String className;                //班级名称
    private String courseName;               //课程名称
    private String lessonName;               //课时名称
    /**
     * Both times default to 0 when the value is missing, so check for 0 before formatting.
     */
    private long startTime;                  //开始时间
    private long endTime;                    //结束时间
    /**
     * Int flags kept raw; nothing here says which value means yes.
     */
    private int isFinished;                  //是否已上
    private int isSign;                      //是否签到

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public String getLessonName() {
        return lessonName == null ? "" : lessonName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public int getIsSign() {
        return isSign;
    }
}
