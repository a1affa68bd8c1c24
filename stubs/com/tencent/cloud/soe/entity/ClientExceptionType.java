// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): errors found on the client side.
package com.tencent.cloud.soe.entity;

public enum ClientExceptionType {
    UNKNOWN_ERROR(-100, "unknown error"),
    WEBSOCKET_NETWORK_FAILED(-101, "websocket network failed"),
    AUDIO_EVALUTION_REQUEST_NULL(-102, "oral evaluation request is null"),
    AUDIO_SOURCE_DATA_NULL(-103, "audio source data is null"),
    ORAL_EVALUATION_CANCEL(-104, "oral evaluation is cancelled"),
    AUDIO_RECORD_START_FAILED(-105, "audio record start failed");

    private final int code;
    private final String message;

    ClientExceptionType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
