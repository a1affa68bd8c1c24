/*
 * Holds the SDK's process-wide state in a single lazily created instance: the application context,
 * the app id, the server base addresses and a main-thread Handler. Callers get the instance, may
 * switch server bases with enableTestEnv, and then call init. init stores the context and id, sets
 * up logging and the whiteboard manager, and reports an "initsdk" event. runOnMainThread posts
 * work to the main looper and builds its Handler itself if init has not run yet.
 */
package com.tencent.boardsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.boardsdk.board.report.event.ReportDispatcher;
import com.tencent.boardsdk.board.report.event.ReportEvent;
import com.tencent.boardsdk.log.LogHelper;
import com.tencent.boardsdk.log.Logger;
import com.tencent.qcloud.dr.TXDRApi;

public class BoardSDK {
    public final static String TAG = "BoardSDK";
    public final static String VERSION = "1.7.0.1";

    /**
     * One-byte array used only as the lock object that guards creation of the instance.
     */
    private final static byte[] SYNC = new byte[1];
    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    private static volatile BoardSDK instance = null;

    private final static String WB_SERVER_RELEASE = "https://yun.tim.qq.com/v4/ilvb_edu/";
    private final static String WB_SERVER_TEST = "https://test.tim.qq.com/v4/ilvb_test/";
    private final static String WB_COS_SERVER_RELEASE = "https://cloud.tim.qq.com/v4/ilvb_cos/";
    private final static String WB_COS_SERVER_TEST = "https://cloud-test.tim.qq.com/v4/ilvb_cos_test/";
    /**
     * Public and mutable static fields, so any value read before enableTestEnv runs keeps the old
     * base address.
     */
    public static String WB_SERVER = WB_SERVER_RELEASE;
    public static String WB_COS_SERVER = WB_COS_SERVER_RELEASE;

    private Context context = null;
    private int appId;
    private Handler mainHandler = null;

    private BoardSDK() {
    }

    public static BoardSDK getInstance() {
        // The unlocked first check keeps the common path free of locking; the second check inside
        // the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SYNC) {
                if (instance == null) {
                    instance = new BoardSDK();
                }
            }
        }
        return instance;
    }

    public void enableTestEnv(boolean enable) {
        // Both bases switch together, so general and storage requests always point at the same
        // environment.
        WB_SERVER = enable ? WB_SERVER_TEST : WB_SERVER_RELEASE;
        WB_COS_SERVER = enable ? WB_COS_SERVER_TEST : WB_COS_SERVER_RELEASE;
        Logger.i(TAG, "BoardSDK::enableTestEnv:" + enable + " server url: " + WB_SERVER);
    }

    public int getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context, int appId) {
        // The application context is kept instead of the passed one, so the long-lived instance
        // does not hold an Activity.
        this.context = context.getApplicationContext();
        this.appId = appId;
        TXDRApi.init(this.context, appId);
        LogHelper.init(context);
        // The manager's own current config is passed back into its init, so whatever config was
        // set on it beforehand is applied.
        WhiteboardManager.getInstance().init(this.context, WhiteboardManager.getInstance().getConfig());

        ReportDispatcher.getInstance().report(new ReportEvent("initsdk", 0, "BoardSDK version: " + VERSION, ""));
        mainHandler = new Handler(Looper.getMainLooper());

        Logger.i(TAG,"init: appId = " + appId + " VERSION = " + VERSION);
    }

    public boolean runOnMainThread(Runnable runnable) {
        // Created lazily so posting works even when init has not been called.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler.post(runnable);
    }

    public boolean runOnMainThread(Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler.postDelayed(runnable, delayMillis);
    }
}
