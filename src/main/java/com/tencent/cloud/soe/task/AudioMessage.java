/*
 * Carries one unit of queued audio: a recorded slice of 16-bit samples, or a data-less stop
 * marker, and converts the samples to the byte layout sent over the socket.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.log.AAILogger;

public class AudioMessage {
    /**
     * 1 marks the stop marker that OralEvaluationTask queues with no PCM data; 0 marks a recorded
     * slice.
     */
    int end;
    AudioPcmData audioPcmData;

    public AudioMessage(int end, AudioPcmData audioPcmData) {
        this.end = end;
        this.audioPcmData = audioPcmData;
    }

    public AudioPcmData getAudioPcmData() {
        return audioPcmData;
    }

    public byte[] getBytePcmData() {
        // A missing buffer yields an empty array, so the caller sends no audio frame for this
        // message.
        if (audioPcmData == null || audioPcmData.getBuffer() == null) return new byte[]{};
        AAILogger.i("OralEvaluationTask","pcm audio data length = " + audioPcmData.getBuffer().length);
        short[] buffer = audioPcmData.getBuffer();
        // 16-bit samples to little-endian bytes
        byte[] byteArrayLittle = new byte[buffer.length * 2];
        // Each sample becomes low byte then high byte, e.g. 0x1234 gives 0x34 at k and 0x12 at
        // k+1, so the output is exactly twice the sample count.
        for (int i = 0, k = 0; i < buffer.length; i++, k += 2) {
            byteArrayLittle[k] = (byte) (buffer[i] & 0xff);
            byteArrayLittle[k + 1] = (byte) (buffer[i] >> 8 & 0xff);
        }
        AAILogger.i("OralEvaluationTask","pcm audio data length = " + byteArrayLittle.length);
        return byteArrayLittle;
    }
}
