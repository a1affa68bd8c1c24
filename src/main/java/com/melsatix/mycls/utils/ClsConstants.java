/*
 * Process-wide static state for the classroom IM session, plus a lazily created holder whose
 * methods start or stop the IM service.
 */
package com.melsatix.mycls.utils;

import android.content.Context;
import android.content.Intent;

import com.melsatix.mycls.bean.TencentIMService;

/**
 * 课堂共用状态：IM账号、签名、当前课程
 */
public class ClsConstants {
    public static String AccountID;
    public static String UserSig;
    public static String UserName;
    public static String ToTeaAccountId;
    public static String ToClassLessonID;
    public static boolean loginSuccess = false;
    public static boolean ISClassing = false;

    private static ClsConstants clsConstants;

    /**
     * Creates the single instance on the first call; the instance carries no state of its own,
     * because every field is static.
     */
    public static ClsConstants getClsConstants() {
        if (clsConstants == null) {
            clsConstants = new ClsConstants();
        }
        return clsConstants;
    }

    /**
     * 登录腾讯IM：启动TencentIMService，用AccountID和UserSig登录
     */
    public void goLoginTICSDK(Context context) {
        context.startService(new Intent(context, TencentIMService.class));
    }

    /**
     * 退出腾讯IM：通知TencentIMService登出
     */
    public void unLoginTICSDK(Context context) {
        Intent intent = new Intent(TencentIMService.GoToLoginXmpp);
        // LoginStatus 2 marks this broadcast as a logout for whatever receives the GoToLoginXmpp
        // action.
        intent.putExtra("LoginStatus", 2);
        context.sendBroadcast(intent);
    }
}
