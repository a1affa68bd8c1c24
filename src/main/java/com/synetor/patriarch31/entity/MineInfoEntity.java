/*
 * Wraps the student profile in one nested object. The outer getter returns student as stored, so
 * it can be null. Every field of StudentEntity is a string whose getter turns null into "".
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * The profile of the current student.
 */
public class MineInfoEntity extends BaseObservable {

    private StudentEntity student;           //学生信息

    /**
     * No null guard here: check the result before calling StudentEntity getters.
     */
    public StudentEntity getStudent() {
        return student;
    }

    /**
     * Profile fields, all shown as text.
     */
    public static class StudentEntity extends BaseObservable {

        private String serial;                   //学号
        /**
         * Image address kept as text; an empty string means there is no picture.
         */
        private String head256;                  //头像
        private String name;                     //姓名
        private String sex;                      //性别
        /**
         * A single string even when there are several classes; nothing here splits it.
         */
        private String classNames;               //班级
        private String campus;                   //校区

        public String getSerial() {
            return serial == null ? "" : serial;
        }

        public String getHead256() {
            return head256 == null ? "" : head256;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getClassNames() {
            return classNames == null ? "" : classNames;
        }

        public String getCampus() {
            return campus == null ? "" : campus;
        }
    }
}
