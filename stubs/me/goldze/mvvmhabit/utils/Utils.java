// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): holds the application context
// (BaseApplication sets it).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context app;

    private Utils() {
    }

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    public static Context getContext() {
        return app;
    }
}
