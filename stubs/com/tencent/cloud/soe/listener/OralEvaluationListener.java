// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): what the recorder tells its task.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;

public interface OralEvaluationListener {
    void onStart();

    void onFinish();

    void onVoiceDb(float db);

    void onVad();

    void onError(ClientException exception);

    void audioDatas(short[] shorts, int size);
}
