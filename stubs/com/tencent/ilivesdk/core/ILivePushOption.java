// Stand-in for the iLive SDK's ILivePushOption (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.core;

public class ILivePushOption {
    public enum Encode {
        HLS, RTMP, HLS_AND_RTMP
    }

    public enum RecordFileType {
        NONE, RECORD_MP3
    }

    private Encode encode;
    private RecordFileType recordFileType;
    private boolean audioOnly;
    private int recordId;

    public ILivePushOption encode(Encode encode) {
        this.encode = encode;
        return this;
    }

    public ILivePushOption setRecordFileType(RecordFileType type) {
        this.recordFileType = type;
        return this;
    }

    public ILivePushOption setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
        return this;
    }

    public ILivePushOption setRecordId(int recordId) {
        this.recordId = recordId;
        return this;
    }

    public int getRecordId() {
        return recordId;
    }

    @Override
    public String toString() {
        return encode + " " + recordFileType + " audioOnly=" + audioOnly + " recordId=" + recordId;
    }
}
