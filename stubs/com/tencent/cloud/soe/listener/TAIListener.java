// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): what the caller hears about one evaluation.
package com.tencent.cloud.soe.listener;

import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;

public interface TAIListener {
    void onMessage(String result);

    void onVad();

    void onFinish(String result);

    void onError(OralEvaluationRequest request, ClientException clientException, ServerException serverException, String response);

    void onVolumeDb(float volume);
}
