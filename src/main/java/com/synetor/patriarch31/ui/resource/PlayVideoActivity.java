/*
 * Plays one video in full screen, taking its title and URL from the launching intent's "title" and
 * "videoUrl" extras. initParam stores the extras, and initData then switches the player view to
 * full screen, registers this activity as its callback and starts playback. The lifecycle hooks
 * pass resume, pause and destroy on to the player with play-mode checks, and leaving full screen
 * closes the activity.
 */
package com.synetor.patriarch31.ui.resource;

import android.os.Bundle;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityPlayVideoBinding;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 播放视频
 */
public class PlayVideoActivity extends
        BaseActivity<ActivityPlayVideoBinding, BaseViewModel> implements SuperPlayerView.OnSuperPlayerViewCallback {

    /**
     * Either stays null when its extra is absent; both are read only when the player model is
     * built.
     */
    private String title, videoUrl;

    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
    }

    @Override
    public void initData() {
        binding.superVodPlayerView.fullScreen(true);
        binding.superVodPlayerView.setPlayerViewCallback(this);
        playVideoModel();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play_video;
    }


    /**
     * Builds a single-source model: multiURLs is an empty list rather than null, so only url is
     * offered, under the one quality name set here.
     */
    private void playVideoModel() {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.title = title;
        superPlayerModel.url = videoUrl;
        superPlayerModel.qualityName = "原画";
        superPlayerModel.multiURLs = new ArrayList<>();
        binding.superVodPlayerView.playWithModel(superPlayerModel);
        binding.superVodPlayerView.mVodController.onRequestPlayMode(2);
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    /**
     * Leaving full screen ends this screen rather than showing a smaller player.
     */
    @Override
    public void onStopFullScreenPlay() {
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when play state equals 1; in mode 3 the player is also asked to
        // switch to mode 1.
        if (binding.superVodPlayerView.getPlayState() == 1) {
            KLog.i("onResume state :" + binding.superVodPlayerView.getPlayState());
            binding.superVodPlayerView.onResume();
            if (binding.superVodPlayerView.getPlayMode() == 3) {
                binding.superVodPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.i("onPause state :" + binding.superVodPlayerView.getPlayState());
        // In mode 3 the player keeps running while the activity is paused.
        if (binding.superVodPlayerView.getPlayMode() != 3) {
            binding.superVodPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.superVodPlayerView.release();
        // release always runs, but the reset is skipped in mode 3.
        if (binding.superVodPlayerView.getPlayMode() != 3) {
            binding.superVodPlayerView.resetPlayer();
        }
    }
}
