// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): one message for the websocket.
package com.tencent.cloud.soe.task.net;

public class RequestMessage {
    private byte[] audioData;
    private boolean end;

    public byte[] getAudioData() {
        return audioData;
    }

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    public boolean getEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
