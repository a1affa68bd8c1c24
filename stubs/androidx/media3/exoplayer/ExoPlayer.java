// Stand-in for AndroidX Media3 (androidx.media3, not served): a plain player that renders nothing;
// its listeners see the states that the calls cause, timed by the main looper's clock.
// The duration of a local file is read with ffprobe (the FFmpegKit stand-in); other uris play with
// an unknown duration, since nothing is fetched.
package androidx.media3.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private final Runnable endCheck = this::onReachEnd;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private float speed = 1f;
    private float volume = 1f;
    private AudioAttributes audioAttributes;
    private boolean handleAudioFocus;
    private long durationMs = C.TIME_UNSET;
    /** Position at playStartUptime; while playing the position runs on from there. */
    private long basePositionMs;
    private long playStartUptime;

    private ExoPlayer() {
    }

    public static final class Builder {
        /**
         * The context is ignored in this stub, unlike Media3, whose builder uses it to create the
         * renderers and other parts of the player it builds.
         */
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        setPlaying(false);
        this.mediaItem = mediaItem;
        basePositionMs = 0;
        durationMs = C.TIME_UNSET;
        setState(STATE_IDLE);
    }

    public void prepare() {
        if (mediaItem == null || state != STATE_IDLE) return;
        setState(STATE_BUFFERING);
        handler.post(this::load);
    }

    private void load() {
        if (state != STATE_BUFFERING) return;
        Uri uri = mediaItem.getUri();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : (uri.getScheme() == null ? uri.toString() : null);
        if (path != null) {
            if (!new File(path).isFile()) {
                fail(new PlaybackException("Source error: " + path + " not found", null,
                        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND));
                return;
            }
            MediaInformation info = FFprobeKit.getMediaInformation(path).getMediaInformation();
            if (info == null || info.getDuration() == null) {
                fail(new PlaybackException("Source error: " + path + " cannot be read", null,
                        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED));
                return;
            }
            durationMs = (long) (Double.parseDouble(info.getDuration()) * 1000);
        }
        setState(STATE_READY);
        updatePlaying();
    }

    private void fail(PlaybackException error) {
        setState(STATE_IDLE);
        for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(error);
    }

    public void play() {
        playWhenReady = true;
        updatePlaying();
    }

    public void pause() {
        playWhenReady = false;
        updatePlaying();
    }

    public void stop() {
        setPlaying(false);
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public void seekTo(long positionMs) {
        long old = getCurrentPosition();
        long to = Math.max(0, durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        boolean wasPlaying = playing;
        setPlaying(false);
        basePositionMs = to;
        for (Listener l : new ArrayList<>(listeners)) {
            l.onPositionDiscontinuity(new PositionInfo(old), new PositionInfo(to), DISCONTINUITY_REASON_SEEK);
        }
        if (state == STATE_READY || state == STATE_ENDED) {
            setState(STATE_BUFFERING);
            handler.post(() -> {
                if (state != STATE_BUFFERING) return;
                setState(STATE_READY);
                updatePlaying();
            });
        } else if (wasPlaying) {
            updatePlaying();
        }
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setPlaybackSpeed(float speed) {
        basePositionMs = getCurrentPosition();
        playStartUptime = SystemClock.uptimeMillis();
        this.speed = speed;
        scheduleEnd();
    }

    public void setVolume(float volume) {
        // The volume is only stored in this stub, which outputs no audio, unlike Media3, where it
        // scales the audio the player renders.
        this.volume = volume;
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        // Both values are only stored in this stub, so it never requests or gives up audio focus,
        // unlike Media3, which manages audio focus for these attributes when handleAudioFocus is
        // true.
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        if (!playing) return basePositionMs;
        long pos = basePositionMs + (long) ((SystemClock.uptimeMillis() - playStartUptime) * speed);
        return durationMs == C.TIME_UNSET ? pos : Math.min(pos, durationMs);
    }

    public long getBufferedPosition() {
        return durationMs == C.TIME_UNSET ? getCurrentPosition() : durationMs;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        state = STATE_IDLE;
        listeners.clear();
    }

    private void updatePlaying() {
        setPlaying(playWhenReady && state == STATE_READY);
    }

    private void setPlaying(boolean value) {
        if (playing == value) return;
        basePositionMs = getCurrentPosition();
        playStartUptime = SystemClock.uptimeMillis();
        playing = value;
        scheduleEnd();
        for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(value);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (playing && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endCheck, (long) Math.ceil((durationMs - basePositionMs) / speed));
        }
    }

    private void onReachEnd() {
        if (repeatMode == REPEAT_MODE_ONE) {
            basePositionMs = 0;
            playStartUptime = SystemClock.uptimeMillis();
            for (Listener l : new ArrayList<>(listeners)) {
                l.onPositionDiscontinuity(new PositionInfo(durationMs), new PositionInfo(0), DISCONTINUITY_REASON_AUTO_TRANSITION);
            }
            scheduleEnd();
            return;
        }
        basePositionMs = durationMs;
        playing = false;
        setState(STATE_ENDED);
        for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(false);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
    }
}
