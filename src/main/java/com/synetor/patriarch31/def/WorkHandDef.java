/*
 * String status codes for uploaded works, ranging from "0" through "3" as the comments below
 * describe, with a source-only status annotation; they are Strings, so compare them with equals,
 * not ==.
 */
package com.synetor.patriarch31.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorkHandDef {
    //0：没上传任何作品；
    //1：上传了部分作品
    //2：作品全部上传；
    //3：作品已提交

    public static final String STATUS_UPLOAD_EMPTY = "0";
    public static final String STATUS_UPLOAD_PART = "1";
    public static final String STATUS_UPLOAD_ALL = "2";
    public static final String STATUS_SUBMITTED = "3";

    @Retention(RetentionPolicy.SOURCE)
    public @interface status {
    }
}
