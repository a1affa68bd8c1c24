/*
 * Caches whether the app is debuggable; isDebug returns false until syncIsDebug has run.
 */
package com.synetor.mylibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用信息
 */
public class AppUtils {
    private static boolean isDebug;

    /**
     * 按应用是否可调试记下 debug 状态，在 Application 里调用一次
     */
    public static void syncIsDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application's flags.
        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
