// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): logging that init(false) turns off.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void i(String msg) {
        if (IS_SHOW_LOG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (IS_SHOW_LOG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
