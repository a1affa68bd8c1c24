// Stand-in for the iLive SDK's ILivePushOption (live audio/video host, plain stand-in): there is
// no stream, so the options are taken and not kept.
package com.tencent.ilivesdk.core;

public class ILivePushOption {
    public enum Encode {
        HLS_AND_RTMP
    }

    public enum RecordFileType {
        RECORD_MP3
    }

    public ILivePushOption encode(Encode encode) {
        return this;
    }

    public ILivePushOption setRecordFileType(RecordFileType type) {
        return this;
    }

    public ILivePushOption setAudioOnly(boolean audioOnly) {
        return this;
    }

    public ILivePushOption setRecordId(int recordId) {
        return this;
    }
}
