// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): one recorded slice of 16-bit samples.
package com.tencent.cloud.soe.task;

public class AudioPcmData {
    private final short[] buffer;

    public AudioPcmData(short[] buffer) {
        this.buffer = buffer;
    }

    public short[] getBuffer() {
        return buffer;
    }
}
