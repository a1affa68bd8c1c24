/*
 * String codes from 101 to 107, one for each SMS verification purpose named in the comments.
 */
package com.synetor.mylibrary.constant;

public class SMSConstant {
    /**
     * 注册
     */
    public static final String SMS_REGISTER = "101";
    /**
     * 修改密码
     */
    public static final String SMS_CHANGE_PASSWORD = "102";
    /**
     * 学生绑定
     */
    public static final String SMS_STUDENT_BINDING = "103";
    /**
     * 忘记密码
     */
    public static final String SMS_FORGET_PASSWORD = "104";
    /**
     * 更改手机号发送原来的手机号
     */
    public static final String SMS_CHANGE_PHONE = "105";
    /**
     * 更改手机号发送新手机
     */
    public static final String SMS_CONFIRM_NEW_PHONE = "106";
    /**
     * 短信验证码登录
     */
    public static final String SMS_LOGIN_BY_SMS = "107";

}
