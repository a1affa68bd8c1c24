// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): one evaluation: its api parameters and its audio
// (a PCM source, or the whole recorded file).
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OralEvaluationRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int requestId = NEXT_ID.getAndIncrement();
    private final Map<String, Object> apiParams;
    private final TAIPcmDataSource pcmAudioDataSource;
    private final byte[] recordFileAudioData;
    private long timestamp;

    private OralEvaluationRequest(Builder builder) {
        this.apiParams = builder.apiParams;
        this.pcmAudioDataSource = builder.pcmAudioDataSource;
        this.recordFileAudioData = builder.recordFileAudioData;
        updateTimestamp();
    }

    public int getRequestId() {
        return requestId;
    }

    public Map<String, Object> getApiParams() {
        return apiParams;
    }

    public Object getApiParam(String key) {
        return apiParams.get(key);
    }

    public TAIPcmDataSource getPcmAudioDataSource() {
        return pcmAudioDataSource;
    }

    public byte[] getRecordFileAudioData() {
        return recordFileAudioData;
    }

    /** In seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public void updateTimestamp() {
        timestamp = System.currentTimeMillis() / 1000;
    }

    public static class Builder {
        private Map<String, Object> apiParams = new TreeMap<>();
        private TAIPcmDataSource pcmAudioDataSource;
        private byte[] recordFileAudioData;

        public Builder setApiParams(Map<String, Object> apiParams) {
            this.apiParams = apiParams;
            return this;
        }

        public Builder pcmAudioDataSource(TAIPcmDataSource pcmAudioDataSource) {
            this.pcmAudioDataSource = pcmAudioDataSource;
            return this;
        }

        public Builder setRecordFileAudioData(byte[] recordFileAudioData) {
            this.recordFileAudioData = recordFileAudioData;
            return this;
        }

        public OralEvaluationRequest build() {
            return new OralEvaluationRequest(this);
        }
    }
}
