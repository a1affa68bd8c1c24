// Stand-in for the whiteboard SDK's LogUtil (plain stand-in): writes to the Android log.
package com.tencent.boardsdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
