package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * The profile of the current student.
 */
public class MineInfoEntity extends BaseObservable {

    private StudentEntity student;           //学生信息

    public StudentEntity getStudent() {
        return student;
    }

    public void setStudent(StudentEntity student) {
        this.student = student;
    }

    /**
     * Profile fields, all shown as text.
     */
    public static class StudentEntity extends BaseObservable {

        private String serial;                   //学号
        private String head256;                  //头像
        private String name;                     //姓名
        private String sex;                      //性别
        private String classNames;               //班级
        private String campus;                   //校区

        public String getSerial() {
            return serial == null ? "" : serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getHead256() {
            return head256 == null ? "" : head256;
        }

        public void setHead256(String head256) {
            this.head256 = head256;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getClassNames() {
            return classNames == null ? "" : classNames;
        }

        public void setClassNames(String classNames) {
            this.classNames = classNames;
        }

        public String getCampus() {
            return campus == null ? "" : campus;
        }

        public void setCampus(String campus) {
            this.campus = campus;
        }
    }
}
