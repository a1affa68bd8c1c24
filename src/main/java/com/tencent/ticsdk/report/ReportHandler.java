/*
 * Lazily created singleton that sends report entries from a dedicated background thread. Each
 * entry goes to the ILive report engine at WARN level, under the TICSDK name and version. init
 * must run before postReportAction, because workerHandler stays null until then. release stops the
 * worker thread's looper.
 */
package com.tencent.ticsdk.report;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ticsdk.TICSDK;

public class ReportHandler {

    private static final String TAG = ReportHandler.class.getSimpleName();
    /**
     * This is the lock for double-checked creation. Because instance is volatile, a thread that
     * reads it non-null sees a fully constructed object.
     */
    private static final byte[] SYNC = new byte[1];
    private static volatile ReportHandler instance;

    Handler workerHandler;

    public static ReportHandler getInstance() {
        if (instance == null) {
            synchronized (SYNC) {
                if (instance == null) {
                    instance = new ReportHandler();
                }
            }
        }
        return instance;
    }

    private ReportHandler() {
    }

    /**
     * Each call starts a new thread and replaces workerHandler.
     */
    public void init() {
        HandlerThread workerThread = new HandlerThread("ReportHandler");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public void release() {
        if (workerHandler != null && workerHandler.getLooper() != null) {
            Handler handler = workerHandler;
            handler.removeCallbacksAndMessages(0);
            // quitSafely, available from API 18, still runs messages that are already due. quit
            // discards everything pending.
            if (Build.VERSION.SDK_INT > 17) {
                handler.getLooper().quitSafely();
            } else {
                handler.getLooper().quit();
            }
        }
    }

    /**
     * Each post uses its own runnable instance, so every report info is sent once.
     */
    public void postReportAction(BaseReportInfo reportInfo) {
        ReportRunnable runnable = new ReportRunnable();
        runnable.setReportInfo(reportInfo);
        // Needs init to have run first. After release, the looper has quit, so post returns false
        // and the report is dropped.
        workerHandler.post(runnable);
    }

    private class ReportRunnable implements Runnable {

        BaseReportInfo reportInfo;

        public void setReportInfo(BaseReportInfo reportInfo) {
            this.reportInfo = reportInfo;
        }

        @Override
        public void run() {
            // buildMap runs here on the worker thread, at send time. Changes made to reportInfo
            // after posting therefore appear in the report.
            ILiveSDK.getInstance().getReportEngine().customReportLog(
                    "TICSDK",
                    TICSDK.getInstance().getVersion(),
                    ILiveLog.TILVBLogLevel.WARN,
                    reportInfo.buildMap()
            );
        }
    }

}
