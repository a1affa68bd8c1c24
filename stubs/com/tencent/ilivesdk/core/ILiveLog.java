// Stand-in for the iLive SDK's ILiveLog (live audio/video host, plain stand-in): writes to the
// Android log while printing is on.
package com.tencent.ilivesdk.core;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ILiveLog {
    private static boolean print = true;

    public enum TILVBLogLevel {
        WARN
    }

    public static class LogExts {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public LogExts put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }

    public static void setLogPrint(boolean enable) {
        print = enable;
    }

    public static void ke(String tag, String msg, String module, int errCode, String errMsg) {
        if (print) Log.e(tag, msg + " " + module + "|" + errCode + "|" + errMsg);
    }

    public static void kw(String tag, String msg) {
        if (print) Log.w(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (print) Log.w(tag, msg);
    }

    public static void dd(String tag, String msg) {
        if (print) Log.d(tag, msg);
    }

    public static void ki(String tag, String msg, LogExts exts) {
        if (print) Log.i(tag, msg + " " + exts);
    }
}
