/*
 * Checks phone and password strings against fixed patterns; a null string gives false and never
 * reaches Pattern.matches.
 */
package com.synetor.mylibrary.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class RegExUtils {
    /**
     * 手机号：1开头的11位数字
     */
    private static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    /**
     * 密码：字母、数字混合的6-20位
     */
    private static final String REGEX_PASSWORD = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$";

    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches(REGEX_PHONE, phone);
    }

    /**
     * "abc123" passes; "123456" fails for lacking a letter, and any symbol or space fails.
     */
    public static boolean passwordVerify(String password) {
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }
}
