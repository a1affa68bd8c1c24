/*
 * Packs a status code, message and typed payload for the script side; all three are fixed at
 * construction and only readable afterwards.
 */
package com.synetor.patriarch31.filePreview.model;

/**
 * 返回给 JS 的结果
 */
public class ResultModel<T> {
    private int code;
    private String msg;
    private T data;

    public ResultModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Failure means code -1 and a null payload.
     */
    public static ResultModel<Object> error(String msg) {
        return new ResultModel<>(-1, msg, null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
