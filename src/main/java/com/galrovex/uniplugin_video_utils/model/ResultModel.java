/*
 * Immutable code, message and generic payload read through getters; success() and error() take
 * their codes from VideoCompressEnum, and error() always leaves data null.
 */
package com.galrovex.uniplugin_video_utils.model;

/**
 * 返回给 JS 的结果：code 取自 VideoCompressEnum，msg 为说明，data 为数据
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
   * T is inferred from data, so the caller keeps the payload's static type.
   */
  public static <T> ResultModel<T> success(String msg, T data) {
    return new ResultModel<>(VideoCompressEnum.SUCCESS.getCode(), msg, data);
  }

  public static ResultModel<Object> error(String msg) {
    return new ResultModel<>(VideoCompressEnum.ERROR.getCode(), msg, null);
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
