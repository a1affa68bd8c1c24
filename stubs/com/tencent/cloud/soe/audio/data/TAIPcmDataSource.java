// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the source of 16 kHz mono 16-bit PCM that the recorder reads.
package com.tencent.cloud.soe.audio.data;

import com.tencent.cloud.soe.entity.ClientException;

public interface TAIPcmDataSource {
    void start() throws ClientException;

    /** Reads up to length samples into audioPcmData; returns the count read, or -1 at the end. */
    int read(short[] audioPcmData, int length);

    void stop();
}
