/*
 * Immutable code, message and typed payload, set once in the constructor and read through getters;
 * error() builds a failure with the code of SySoeEnum.ERROR.
 */
package com.galrovex.uniplugin_soe.utils;

import com.galrovex.uniplugin_soe.enums.SySoeEnum;

/**
 * 返回给 JS 的结果：code 取自 SySoeEnum，msg 为说明，data 为数据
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
     * The payload is null and typed Object, so a caller gets no data on failure.
     */
    public static ResultModel<Object> error(String msg) {
        return new ResultModel<>(SySoeEnum.ERROR.getCode(), msg, null);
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
