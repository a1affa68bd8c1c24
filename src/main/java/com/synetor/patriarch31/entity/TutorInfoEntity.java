/*
 * Carries one tutoring session as a three-level tree: the session holds a list of RecordsEntity
 * and each record holds a list of VideoEntity. Nothing at any level assigns the fields, so the
 * tree is read-only from outside; text getters replace null with an empty string, but the two list
 * getters hand back the stored list as is, so a missing list arrives as null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * A tutoring with its records. status 3 means a class is on now.
 */
public class TutorInfoEntity extends BaseObservable {

    private String title;                    //标题
    /**
     * An unset status reads 0, which is not the in-class value 3.
     */
    private int status;                      //状态
    private String teacherImId;              //老师IM账号
    private String tencentRoom;              //房间号
    private String studentName;              //学生姓名
    private List<RecordsEntity> records;     //辅导记录

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherImId() {
        return teacherImId == null ? "" : teacherImId;
    }

    public String getTencentRoom() {
        return tencentRoom == null ? "" : tencentRoom;
    }

    public String getStudentName() {
        return studentName == null ? "" : studentName;
    }

    /**
     * No empty-list default here: check for null before iterating.
     */
    public List<RecordsEntity> getRecords() {
        return records;
    }

    /**
     * One tutoring record and its videos.
     */
    public static class RecordsEntity extends BaseObservable {

        private int id;                          //记录ID
        private String title;                    //标题
        private String beginDate;                //开始时间
        private List<VideoEntity> videos;        //视频

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getBeginDate() {
            return beginDate == null ? "" : beginDate;
        }

        public List<VideoEntity> getVideos() {
            return videos;
        }
    }

    /**
     * One video of a record, holding only its id and its address.
     */
    public static class VideoEntity extends BaseObservable {

        private int id;                          //视频ID
        private String videoPath;                //视频地址

        public int getId() {
            return id;
        }

        public String getVideoPath() {
            return videoPath == null ? "" : videoPath;
        }
    }
}
