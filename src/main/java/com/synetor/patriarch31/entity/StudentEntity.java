package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * A student of the account (isCurrent 1 = selected) or found by phone (isBind 1 = bound).
 */
public class StudentEntity extends BaseObservable {

    /**
     * Unlike most ids in these entities, this one is a String, and it is passed as such to
     * switchStudent and bindStudent.
     */
    private String id;                       //学生ID
    private String name;                     //姓名
    private String head256;                  //头像
    private int isCurrent;                   //是否当前学生
    private int isBind;                      //是否已绑定

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getHead256() {
        return head256 == null ? "" : head256;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public int getIsBind() {
        return isBind;
    }

    /**
     * The only setter here, so the bound flag is the one field that can change after the answer
     * arrives.
     */
    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
