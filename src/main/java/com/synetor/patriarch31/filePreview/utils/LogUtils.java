/*
 * Logging wrapper that forwards to android.util.Log only while the shared static isDebug flag is
 * true; the flag stays off until init or setLoggerEnable turns it on. The one-argument methods use
 * the shared TAG, which init replaces. The two-argument methods use the tag the caller passes.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.util.Log;

/**
 * @Description: LogUtils 进行日志的输出
 **/
public class LogUtils {
    //输出tag
    private static String TAG = "UniPlugin-LogUtils";
    //是否输出
    static boolean isDebug = false;
    public static void setLoggerEnable(boolean enable){
        isDebug = enable;
    }
    /**
     * 初始化日志配置
     */
    public static void init(String tag, boolean _isDebug) {
        TAG = tag;
        isDebug = _isDebug;
    }

    /**
     * 进行日志输出
     */
    public static void i(String msg) {
        if(!isDebug)
            return;
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if(!isDebug)
            return;
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if(!isDebug)
            return;
        Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if(!isDebug)
            return;
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        if(!isDebug)
            return;
        Log.w(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if(!isDebug)
            return;
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if(!isDebug)
            return;
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if(!isDebug)
            return;
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if(!isDebug)
            return;
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if(!isDebug)
            return;
        Log.w(tag, msg);
    }
}
