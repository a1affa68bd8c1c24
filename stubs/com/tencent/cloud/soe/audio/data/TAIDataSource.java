// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the data source; true reads the device
// microphone through AudioRecord, false is an app source that holds no audio.
package com.tencent.cloud.soe.audio.data;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;

public class TAIDataSource implements TAIPcmDataSource {
    private static final int SAMPLE_RATE = 16000;
    private final boolean useMicrophone;
    private AudioRecord audioRecord;

    public TAIDataSource(boolean useMicrophone) {
        this.useMicrophone = useMicrophone;
    }

    @Override
    public void start() throws ClientException {
        if (!useMicrophone) return;
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, SAMPLE_RATE));
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            audioRecord = null;
            throw new ClientException(ClientExceptionType.AUDIO_RECORD_START_FAILED, e.toString());
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            audioRecord = null;
            throw new ClientException(ClientExceptionType.AUDIO_RECORD_START_FAILED);
        }
    }

    @Override
    public int read(short[] audioPcmData, int length) {
        if (audioRecord == null) return -1;
        return audioRecord.read(audioPcmData, 0, length);
    }

    @Override
    public void stop() {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }
}
