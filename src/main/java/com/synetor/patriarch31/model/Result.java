/*
 * Reports to the script side as a code and a message, with factory methods giving 1 for success
 * and -1 for error; the constructor also accepts any other code.
 */
package com.synetor.patriarch31.model;

/**
 * 插件返回给 JS 的结果
 */
public class Result {
    private int code;
    private String msg;

    public Result(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static Result success() {
        return success("success");
    }

    public static Result success(String msg) {
        return new Result(1, msg);
    }

    public static Result error(String msg) {
        return new Result(-1, msg);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
