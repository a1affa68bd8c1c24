// Plain stand-in for the Tencent SuperPlayer demo module's player view (com.tencent.liteav, a video
// player, not rebuilt): holds and shows the title and URL it is given and the play state and mode
// (1 window, 2 full screen, 3 floating window); mode changes call the view's callback, and its
// back button leaves full screen.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Unlike the real SuperPlayer view, which plays the video, this stub draws no video and only shows
 * the model's title, URL and a play-state line.
 */
public class SuperPlayerView extends RelativeLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onClickFloatCloseBtn();
    }

    /**
     * The player's controls; a mode asked for here goes to the view.
     */
    public class VodController {
        public void onRequestPlayMode(int playMode) {
            requestPlayMode(playMode);
        }
    }

    public final VodController mVodController = new VodController();

    private final TextView infoView;
    private SuperPlayerModel model;
    private OnSuperPlayerViewCallback callback;
    private int playMode = 1;
    private int playState = 2;
    private boolean paused;
    private boolean fullScreen;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(infoView, lp);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> {
            if (playMode == 2) {
                requestPlayMode(1);
            } else if (callback != null) {
                callback.onClickSmallReturnBtn();
            }
        });
        addView(back);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = 1;
        paused = false;
        showInfo();
    }

    public void requestPlayMode(int playMode) {
        int old = this.playMode;
        this.playMode = playMode;
        if (callback != null && old != playMode) {
            if (playMode == 2) {
                callback.onStartFullScreenPlay();
            } else if (playMode == 3) {
                callback.onStartFloatWindowPlay();
            } else if (old == 2) {
                callback.onStopFullScreenPlay();
            }
        }
        showInfo();
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    public void onPause() {
        paused = true;
        showInfo();
    }

    public void onResume() {
        paused = false;
        showInfo();
    }

    /**
     * The real player stops and frees its playback here; this stub only marks the view paused and
     * does not refresh the shown text.
     */
    public void release() {
        paused = true;
    }

    public void resetPlayer() {
        model = null;
        playState = 2;
        showInfo();
    }

    private void showInfo() {
        if (model == null) {
            infoView.setText("");
            return;
        }
        infoView.setText(String.format("%s\n%s\n%s", model.title, model.url,
                paused ? "已暂停" : (playState == 1 ? "播放中" : "已停止")));
    }
}
