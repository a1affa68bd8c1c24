/*
 * Carries the login or register reply as strings only, numeric-looking ids included. Every getter
 * turns a null field into "", so an absent value shows up as isEmpty() rather than as null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * What a login or register answers: the session token and the account with its current student.
 */
public class LoginEntity extends BaseObservable {

    /**
     * Session token; an empty string from getToken means none came back.
     */
    private String token;
    private String accountId;                //账号ID
    private String mobile;                   //手机号
    private String imid;                     //IM账号
    private String rongToken;                //融云token
    /**
     * Ids stay strings, and a missing one reads as "". Integer.parseInt("") throws, so check
     * isEmpty before parsing.
     */
    private String studentId;                //当前学生ID
    private String studentName;              //当前学生姓名
    private String headPath;                 //头像

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getAccountId() {
        return accountId == null ? "" : accountId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }

    public String getRongToken() {
        return rongToken == null ? "" : rongToken;
    }

    public String getStudentId() {
        return studentId == null ? "" : studentId;
    }

    public String getStudentName() {
        return studentName == null ? "" : studentName;
    }

    public String getHeadPath() {
        return headPath == null ? "" : headPath;
    }
}
