package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One class of the student. Dates are timestamps; a finished date of 0 means not finished yet.
 */
public class MineClassesEntity extends BaseObservable {

    private String className;                //班级名称
    private String teacherName;              //班主任
    private long openDate;                   //开班日期
    private long finishedDate;               //结业日期
    private int isFinished;                  //是否结业
    private String lessonIndex;              //当前课时
    private String lessonCount;              //总课时

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    /**
     * The dates are longs, and a missing one reads as 0.
     */
    public long getOpenDate() {
        return openDate;
    }

    public long getFinishedDate() {
        return finishedDate;
    }

    /**
     * An int flag that reads 0 when absent.
     */
    public int getIsFinished() {
        return isFinished;
    }

    /**
     * The lesson index and count are text, so parse both before any arithmetic, such as index over
     * count.
     */
    public String getLessonIndex() {
        return lessonIndex == null ? "" : lessonIndex;
    }

    public String getLessonCount() {
        return lessonCount == null ? "" : lessonCount;
    }
}
