/*
 * Holds one tutoring notice as a flat, read-only record with no nested objects: its identity and
 * title, the kind of tutoring and its state, progress counts, and the room, group, record and
 * teacher identifiers that go with it. Every String getter replaces null with an empty string, and
 * the four int getters return 0 when no value was set.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One tutoring notice. tutorType tells single, group and interactive classroom apart; status 3 is in class.
 */
public class TutorNotificationsEntity extends BaseObservable {

    private int id;                          //辅导ID
    private String title;                    //标题
    /**
     * tutorType is the numeric kind and type holds its name as separate text; nothing here derives
     * one from the other, so the two can disagree.
     */
    private int tutorType;                   //辅导类型
    private String type;                     //类型名称
    private int status;                      //状态
    private String statusName;               //状态名称
    private int isFinished;                  //是否结束
    private String remark;                   //备注
    private String createDate;               //创建时间
    /**
     * Both counts are strings, so comparing done against planned, such as "2" of "5", needs
     * parsing first, and an unset count reads as "", which Integer.parseInt rejects.
     */
    private String tutorTimes;               //已辅导次数
    private String setTimes;                 //设定次数
    private String rongGroupId;              //融云群组ID
    private String tencentRoom;              //房间号
    /**
     * Kept as a String, while TutorInfoEntity.RecordsEntity keeps its id as an int, so matching
     * the two needs a conversion.
     */
    private String tutorRecordId;            //当前记录ID
    private String tutorRecordTitle;         //当前记录标题
    private String teacherImId;              //老师IM账号
    private String studentName;              //学生姓名

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getTutorType() {
        return tutorType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getTutorTimes() {
        return tutorTimes == null ? "" : tutorTimes;
    }

    public String getSetTimes() {
        return setTimes == null ? "" : setTimes;
    }

    public String getRongGroupId() {
        return rongGroupId == null ? "" : rongGroupId;
    }

    public String getTencentRoom() {
        return tencentRoom == null ? "" : tencentRoom;
    }

    public String getTutorRecordId() {
        return tutorRecordId == null ? "" : tutorRecordId;
    }

    public String getTutorRecordTitle() {
        return tutorRecordTitle == null ? "" : tutorRecordTitle;
    }

    public String getTeacherImId() {
        return teacherImId == null ? "" : teacherImId;
    }

    public String getStudentName() {
        return studentName == null ? "" : studentName;
    }
}
