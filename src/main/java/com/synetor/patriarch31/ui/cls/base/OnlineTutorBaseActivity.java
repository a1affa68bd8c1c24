/*
 * Base for live tutoring screens that keeps the screen on and times a call. reStartCallTimer
 * stores a starting hour, minute and second and records the wall-clock start. It then ticks once a
 * second on a Timer thread, formatting the elapsed time and passing it to onTimering on the UI
 * thread. stopCallTimer cancels the timer, works out a duration and reports the start time, end
 * time and duration through onStopCallBack, and clearTimePreF resets those reported values.
 * createCoverUri creates an empty image file in external storage and returns a Uri to it.
 */
package com.synetor.patriarch31.ui.cls.base;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.melsatix.mycls.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public abstract class OnlineTutorBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends OnSdkReceiverActivity<V, VM> {
    protected int second = 0;
    protected int minute = 0;
    protected int hour = 0;
    /**
     * Restarting cancels the previous Timer before creating a new one, so ticks never come from
     * two timers at once.
     */
    private Timer timer = null;
    private StringBuffer timers = null;
    private String oldStr = "";
    private String currentStr = "";
    private long durtion = 0;

    protected void onStopCallBack(String start_time, String end_time, long durtion) {

    }

    protected void onTimering(String time) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void startCallTimer() {
        reStartCallTimer(0, 0, 0);
    }

    protected Uri createCoverUri(String username, boolean isAvChat) {
        File fileDir = Environment.getExternalStorageDirectory();
        long time = System.currentTimeMillis();
        String timeTmp = time + "";
        // The name joins the signed-in user id, the current millis and the username. An existing
        // file with that name is deleted and recreated empty.
        String fileName = ILiveLoginManager.getInstance().getMyUserId() + "_" + timeTmp + username + ".jpg";
        File mCoverFile = new File(fileDir, fileName);
        try {
            if (mCoverFile.exists()) {
                mCoverFile.delete();
            }
            mCoverFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Calls get a plain file Uri, while every other case gets the Uri that UriUtils builds for
        // this activity.
        if (isAvChat) {
            return Uri.fromFile(mCoverFile);
        }
        return UriUtils.getUriFromFile(this, mCoverFile);
    }


    protected void reStartCallTimer(int second2, int minute2, int hour2) {
        second = second2;
        minute = minute2;
        hour = hour2;

        // The start time is taken at each restart, so a resumed call reports the restart time as
        // its start.
        oldStr = DateUtils.timeStampToStr(new Date().getTime(), "yyyy-MM-dd HH:mm:ss");

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer == null)
            timer = new Timer();
        // The first tick fires at once, so a timer restarted at 0, 0, 0 shows 00:01 immediately.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                timers = new StringBuffer();
                second++;
                // Carries overflow upward, so 00:59 ticks to 01:00 and 59:59 ticks to 01:00:00.
                if (second >= 60) {
                    minute++;
                    second = 0;
                }
                if (minute >= 60) {
                    hour++;
                    minute = 0;
                }

                // The hour part appears only once it is nonzero, giving mm:ss under an hour and
                // hh:mm:ss after that.
                if (hour != 0) {
                    if (hour < 10) {
                        timers.append(0);
                    }
                    timers.append(hour).append(":");
                }

                if (minute < 10) {
                    timers.append(0);
                }
                timers.append(minute).append(":");
                if (second < 10) {
                    timers.append(0);
                }
                timers.append(second);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTimering(timers.toString());
                    }
                });

            }
        }, 0, 1 * 1000);
    }

    protected void stopCallTimer() {
        // Duration is whole minutes plus one, so a call stopped at 1:02:30 gives 60 + 2 + 0 + 1 =
        // 63.
        durtion = hour * 60 + minute + (second / 60 + 1);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        currentStr = DateUtils.timeStampToStr(new Date().getTime(), "yyyy-MM-dd HH:mm:ss");
        onStopCallBack(oldStr, currentStr, durtion);
    }

    /**
     * Leaves the hour, minute and second counters untouched, because the next reStartCallTimer
     * sets them.
     */
    protected void clearTimePreF() {
        durtion = 0;
        oldStr = "";
        currentStr = "";
    }

}
