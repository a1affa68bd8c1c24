// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): logging that init(false) turns off.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static boolean on = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        on = isShowLog;
    }

    public static void i(String msg) {
        if (on) {
            // Fixed tag and no caller location, unlike KLog.
            Log.i("KLog", String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (on) {
            Log.e("KLog", String.valueOf(msg));
        }
    }
}
