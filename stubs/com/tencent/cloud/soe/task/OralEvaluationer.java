// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the recorder. On its own thread it reads 16 kHz PCM from the data
// source in slices of sliceTime ms, hands each slice on, reports the volume (dB of the slice's RMS)
// and, with silence detection on, a VAD each time the volume has stayed under vadDBThreshold for
// vadInterval ms. A source that does not block (no real device) is read no faster than real time.
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.listener.OralEvaluationBufferListener;
import com.tencent.cloud.soe.listener.OralEvaluationListener;

import java.util.Arrays;

public class OralEvaluationer {
    private static final int SAMPLE_RATE = 16000;

    private final TAIPcmDataSource pcmAudioDataSource;
    private final int minVolumeCallbackTime;
    private final boolean silentDetectTimeOut;
    private final int sliceTime;
    private final boolean silentDetectTimeOutAutoStop;
    private final int vadDBThreshold;
    private final int vadInterval;
    private OralEvaluationListener listener;
    private OralEvaluationBufferListener bufferListener;
    private volatile boolean running;

    private OralEvaluationer(Builder b) {
        pcmAudioDataSource = b.pcmAudioDataSource;
        minVolumeCallbackTime = b.minVolumeCallbackTime;
        silentDetectTimeOut = b.silentDetectTimeOut;
        sliceTime = b.sliceTime;
        silentDetectTimeOutAutoStop = b.silentDetectTimeOutAutoStop;
        vadDBThreshold = b.vadDBThreshold;
        vadInterval = b.vadInterval;
    }

    public void setOralEvaluationListener(OralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setOralEvaluationBufferListener(OralEvaluationBufferListener bufferListener) {
        this.bufferListener = bufferListener;
    }

    public boolean isSilentDetectTimeOutAutoStop() {
        return silentDetectTimeOutAutoStop;
    }

    public void start() throws ClientException {
        pcmAudioDataSource.start();
        running = true;
        Thread thread = new Thread(this::record, "soe-recorder");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    private void record() {
        listener.onStart();
        int sliceSamples = SAMPLE_RATE * sliceTime / 1000;
        short[] buffer = new short[sliceSamples];
        long startNanos = System.nanoTime();
        long samples = 0;
        long lastVolumeMs = -minVolumeCallbackTime;
        long silentMs = 0;
        while (running) {
            int n = pcmAudioDataSource.read(buffer, sliceSamples);
            if (n < 0) break;
            if (n == 0) continue;
            short[] slice = Arrays.copyOf(buffer, n);
            listener.audioDatas(slice, n);
            if (bufferListener != null) bufferListener.onSliceComplete(new AudioPcmData(slice));
            samples += n;
            long audioMs = samples * 1000 / SAMPLE_RATE;
            float db = volumeDb(slice);
            if (audioMs - lastVolumeMs >= minVolumeCallbackTime) {
                lastVolumeMs = audioMs;
                listener.onVoiceDb(db);
            }
            if (silentDetectTimeOut) {
                silentMs = db < vadDBThreshold ? silentMs + n * 1000L / SAMPLE_RATE : 0;
                if (silentMs >= vadInterval) {
                    silentMs = 0;
                    listener.onVad();
                }
            }
            long aheadMs = audioMs - (System.nanoTime() - startNanos) / 1_000_000;
            if (aheadMs > 0) {
                try {
                    Thread.sleep(aheadMs);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        pcmAudioDataSource.stop();
        listener.onFinish();
    }

    private static float volumeDb(short[] slice) {
        double sum = 0;
        for (short s : slice) sum += (double) s * s;
        double rms = Math.sqrt(sum / slice.length);
        return rms < 1 ? 0f : (float) (20 * Math.log10(rms));
    }

    public static class Builder {
        private TAIPcmDataSource pcmAudioDataSource;
        private int minVolumeCallbackTime = 80;
        private boolean silentDetectTimeOut;
        private int sliceTime = 40;
        private boolean silentDetectTimeOutAutoStop;
        private int vadDBThreshold;
        private int vadInterval = 3000;

        public Builder pcmAudioDataSource(TAIPcmDataSource pcmAudioDataSource) {
            this.pcmAudioDataSource = pcmAudioDataSource;
            return this;
        }

        public Builder minVolumeCallbackTime(int minVolumeCallbackTime) {
            this.minVolumeCallbackTime = minVolumeCallbackTime;
            return this;
        }

        public Builder silentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder sliceTime(int sliceTime) {
            this.sliceTime = sliceTime;
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
            this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
            return this;
        }

        public Builder setVadDBThreshold(int vadDBThreshold) {
            this.vadDBThreshold = vadDBThreshold;
            return this;
        }

        public Builder setVadInerval(int vadInterval) {
            this.vadInterval = vadInterval;
            return this;
        }

        public OralEvaluationer build() {
            return new OralEvaluationer(this);
        }
    }
}
