/*
 * Sends app-wide result notifications: sendBorad packs an int kind and a message into an Intent
 * with one fixed action and broadcasts it through the application instance, so any receiver
 * registered for that action can read both extras under RESULT_KEY and RESULT_MSG.
 */
package com.melsatix.mycls.tencent.utils;

import android.content.Intent;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SDKCoreHelper {
    private static String Tag = SDKCoreHelper.class.getSimpleName();

    private static SDKCoreHelper sInstance;

    private SDKCoreHelper() {
    }

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static SDKCoreHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SDKCoreHelper();
        }
        return sInstance;
    }

    public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";

    public static final String RESULT_KEY = "RESULT_KEY";

    public static final String RESULT_MSG = "RESULT_MSG";

    public static void sendBorad(int kind, String msg) {
        Intent intent = new Intent(ACTION_SDK_CONNECT);

        intent.putExtra(RESULT_KEY, kind);
        intent.putExtra(RESULT_MSG, msg);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
}
