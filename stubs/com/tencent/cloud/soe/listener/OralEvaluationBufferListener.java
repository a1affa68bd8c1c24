// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): receives each recorded slice.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.task.AudioPcmData;

public interface OralEvaluationBufferListener {
    /** Returns whether the slice was taken. */
    boolean onSliceComplete(AudioPcmData audioPcmData);
}
