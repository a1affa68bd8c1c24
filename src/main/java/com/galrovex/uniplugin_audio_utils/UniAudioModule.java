/*
 * Exposes a single Media3 ExoPlayer to UniApp JavaScript. It turns player state changes into named
 * events that are pushed through one kept-alive callback, and posts a position tick every 200 ms
 * while audio is playing. initPlayer, or setSource when there is no player yet, builds the player
 * and attaches the listener. The control and query methods do nothing while the player is null,
 * which includes the time after release. A mode string decides whether the player takes audio
 * focus and whether playback pauses with the page.
 */
package com.galrovex.uniplugin_audio_utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

/**
 * UniApp 音频播放模块
 * 封装 Media3 ExoPlayer，提供音频播放、控制及系统集成功能
 */
public class UniAudioModule extends UniDestroyableModule {
    private static final String TAG = "UniAudioModule";
    private ExoPlayer player;
    /**
     * Progress ticks are posted on the main looper, the same thread the uiThread=true bridge
     * methods use, so the player is read from one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable;
    /**
     * There is only one event sink. Each initPlayer call replaces it, and sendEvent drops events
     * while it is null.
     */
    private UniJSCallback eventCallback;

    /**
     * Any string is stored here, but only "ambient" and "playback" are compared: "ambient" turns
     * off audio focus, and every mode other than "playback" pauses with the page.
     */
    private String currentMode = "playback";
    /**
     * This is set only when onActivityPause itself paused the player, so onActivityResume does not
     * resume playback that the user paused.
     */
    private boolean wasPlayingBeforePause = false;
    /**
     * This flag is raised by a seek discontinuity and cleared at the next READY state, which turns
     * the seek into an onSeeking/onSeeked pair.
     */
    private boolean isSeeking = false;

    // =============================
    // Initialization / 初始化
    // =============================

    @UniJSMethod(uiThread = true)
    public void initPlayer(UniJSCallback callback) {
        // The callback is replaced even when a player already exists, so all later events go to
        // the most recent caller.
        this.eventCallback = callback;

        if (player == null) {
            player = new ExoPlayer.Builder(mUniSDKInstance.getContext()).build();

            // Attributes are applied right after the build because a setSessionCategory call made
            // before this returned early and only stored currentMode.
            updateAudioAttributes();

            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        // For example, a seek while playing emits onSeeking, possibly onWaiting
                        // while buffering, then onSeeked and onCanplay once READY is reached.
                        if (isSeeking) {
                            isSeeking = false;
                            sendEvent("onSeeked", null);
                        }
                        sendEvent("onCanplay", null);
                    } else if (state == Player.STATE_BUFFERING) {
                        sendEvent("onWaiting", null);
                    } else if (state == Player.STATE_ENDED) {
                        sendEvent("onEnded", null);
                        stopProgressUpdater();
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        sendEvent("onPlay", null);
                        startProgressUpdater();
                    } else {
                        stopProgressUpdater();
                        // isPlaying also turns false while buffering with playWhenReady still
                        // true, and at the end of the media. Only a real pause request outside
                        // ENDED emits onPause, so onWaiting and onEnded are not doubled by it.
                        if (!player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED) {
                            sendEvent("onPause", null);
                        }
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    JSONObject data = new JSONObject();
                    data.put("errMsg", error.getMessage());
                    data.put("errCode", error.errorCode);
                    sendEvent("onError", data);
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPos, Player.PositionInfo newPos, int reason) {
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                        isSeeking = true;
                        sendEvent("onSeeking", null);
                    }
                }
            });
        }
    }

    private void sendEvent(String type, JSONObject data) {
        if (eventCallback != null) {
            JSONObject event = new JSONObject();
            event.put("type", type);
            if (data != null) {
                // The data keys are merged next to "type" in the same flat object, so a data key
                // named "type" would replace the event name.
                event.putAll(data);
            }
            // The callback is kept alive so that one registration can deliver every later event.
            eventCallback.invokeAndKeepAlive(event);
        }
    }

    // =============================
    // Source Management / 音源管理
    // =============================

    @UniJSMethod(uiThread = true)
    public void setSource(JSONObject options, UniJSCallback callback) {
        if (player == null) {
            // When no player exists, the setSource callback becomes the event sink. It is never
            // invoked as a plain completion callback.
            initPlayer(callback);
        }

        String url = options.getString("url");
        // A missing autoPlay or loop key means false.
        boolean autoPlay = options.containsKey("autoPlay") && options.getBoolean("autoPlay");
        boolean loop = options.containsKey("loop") && options.getBoolean("loop");

        // A null url leaves the current item in place and ignores loop, playbackRate and autoPlay.
        if (url != null) {
            Uri uri = resolveUri(url);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.setMediaItem(mediaItem);
            // REPEAT_MODE_ONE repeats the single item that was just set.
            player.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            if (options.containsKey("playbackRate")) {
                float rate = options.getFloat("playbackRate");
                player.setPlaybackSpeed(rate);
            }
            player.prepare();
            if (autoPlay) {
                player.play();
            }
        }
    }

    /**
     * Resolve Uri from string.
     * Handles local paths, URLs, and UniApp specific paths.
     */
    private Uri resolveUri(String value) {
        try {
            // The lowercase copy is used only to match the scheme. The original string is what
            // gets parsed.
            String lower = value.toLowerCase();
            // Direct support for web URLs and streams
            if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("rtmp://")) {
                return Uri.parse(value);
            }

            // Try to use UniApp's resource resolution.
            Uri uni = mUniSDKInstance.rewriteUri(Uri.parse(value), "video");
            if (uni != null) {
                return uni;
            }
        } catch (Throwable ignored) {
        }
        return Uri.parse(value);
    }

    // =============================
    // Session / 会话管理
    // =============================

    @UniJSMethod(uiThread = true)
    public void setSessionCategory(String category, UniJSCallback callback) {
        if (category != null) {
            currentMode = category;
            updateAudioAttributes();
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    private void updateAudioAttributes() {
        if (player == null) return;
        
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        
        // If category is 'ambient', we should NOT handle audio focus to allow mixing with other apps (like iOS).
        // Otherwise (playback/background), we request focus to pause others (like iOS duckOthers/playback).
        boolean handleAudioFocus = !"ambient".equals(currentMode);
        
        player.setAudioAttributes(attributes, handleAudioFocus);
    }

    // =============================
    // Playback Control / 播放控制
    // =============================

    @UniJSMethod(uiThread = true)
    public void play(UniJSCallback callback) {
        if (player != null) {
            player.play();
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void pause(UniJSCallback callback) {
        if (player != null) {
            player.pause();
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void stop(UniJSCallback callback) {
        if (player != null) {
            player.stop();
            sendEvent("onStop", null);
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void seek(int position, UniJSCallback callback) {
        if (player != null) {
            // ExoPlayer treats this value as milliseconds, and the int is widened to long. The
            // seek fires onPositionDiscontinuity, which sets isSeeking.
            player.seekTo(position);
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void setLoop(boolean loop, UniJSCallback callback) {
        if (player != null) {
            player.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void setVolume(float volume, UniJSCallback callback) {
        if (player != null) {
            player.setVolume(volume);
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    @UniJSMethod(uiThread = true)
    public void setPlaybackRate(float rate, UniJSCallback callback) {
        if (player != null) {
            player.setPlaybackSpeed(rate);
        }
        if (callback != null) callback.invoke(new JSONObject());
    }

    // =============================
    // State Query / 状态查询
    // =============================

    @UniJSMethod(uiThread = true)
    public void getDuration(UniJSCallback callback) {
        // With no player the callback is never invoked, so a caller waiting on it receives
        // nothing.
        if (player != null && callback != null) {
            JSONObject result = new JSONObject();
            // Before the duration is known, ExoPlayer reports C.TIME_UNSET rather than a positive
            // value.
            result.put("duration", player.getDuration());
            callback.invoke(result);
        }
    }

    @UniJSMethod(uiThread = true)
    public void getCurrentPosition(UniJSCallback callback) {
         if (player != null && callback != null) {
            JSONObject result = new JSONObject();
            result.put("currentPosition", player.getCurrentPosition());
            callback.invoke(result);
        }
    }

    // =============================
    // Lifecycle / 生命周期
    // =============================

    @UniJSMethod(uiThread = true)
    public void release() {
        if (player != null) {
            player.release();
            // Clearing the reference makes the control methods no-ops and lets a later initPlayer
            // or setSource build a fresh player. The event callback is kept.
            player = null;
        }
        stopProgressUpdater();
    }

    @Override
    public void destroy() {
        release();
    }

    // =============================
    // Progress updates
    // =============================

    private void startProgressUpdater() {
        if (progressRunnable == null) {
             // The runnable is created once and reused so that removeCallbacks can find it in both
             // the start and stop paths.
             progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // The tick stops rescheduling itself once the player is released or no longer
                    // playing, so the chain also ends without stopProgressUpdater.
                    if (player != null && player.isPlaying()) {
                        JSONObject data = new JSONObject();
                        data.put("currentPosition", player.getCurrentPosition());
                        data.put("duration", player.getDuration());
                        data.put("bufferedPosition", player.getBufferedPosition());
                        sendEvent("onTimeUpdate", data);
                        handler.postDelayed(this, 200);
                    }
                }
            };
        }
        // Removing pending ticks before posting keeps a repeated start from running two chains at
        // once, which would double the 200 ms event rate.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void stopProgressUpdater() {
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    // =============================
    // Activity Lifecycle / 页面生命周期
    // =============================

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        if (player != null && player.isPlaying()) {
            // 除 'playback' 模式 (App 退到后台后继续播放) 外，页面暂停时暂停播放并记录状态。
            if (!"playback".equals(currentMode)) {
                player.pause();
                wasPlayingBeforePause = true;
            }
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (player != null && wasPlayingBeforePause) {
             // 恢复此前因页面暂停而停止的播放
             // 对于 'playback' 模式，上面逻辑不会触发暂停，这里也不会自动 play
             if (!"playback".equals(currentMode)) {
                 player.play();
             }
             wasPlayingBeforePause = false;
        }
    }

}
