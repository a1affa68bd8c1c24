/*
 * Immutable code-and-message pair exposed only through getters; the success() factory fixes code 1
 * and message "success".
 */
package com.galrovex.uniplugin_bugly;

/**
 * 返回给 JS 的结果
 */
public class ResultModel {
    private int code;
    private String msg;

    public ResultModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ResultModel success() {
        return new ResultModel(1, "success");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
