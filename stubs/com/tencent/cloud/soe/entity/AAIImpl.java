// Stand-in for the missing half of the Tencent oral evaluation (SOE) SDK (not served; the vendored
// half is in src/main/java): the client behind AAIClient. It signs requests
// with the secret key (HmacSHA1, base64) and hands each evaluation to the vendored TaskManager.
package com.tencent.cloud.soe.entity;

import android.util.Base64;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.task.TaskManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AAIImpl {
    private final TaskManager taskManager;

    public AAIImpl(TAIConfig taiConfig) {
        final String secretKey = taiConfig.getSecretKey() == null ? "" : taiConfig.getSecretKey();
        AbsCredentialProvider credentialProvider = new AbsCredentialProvider() {
            @Override
            public String getOralEvaluationSign(String source) {
                try {
                    Mac mac = Mac.getInstance("HmacSHA1");
                    mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                    return Base64.encodeToString(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                } catch (Exception e) {
                    return "";
                }
            }
        };
        UserInfo userInfo = new UserInfo(taiConfig.getAppID(), taiConfig.getSecretID(), taiConfig.getToken());
        taskManager = new TaskManager(userInfo, new HttpConfig(), credentialProvider);
    }

    public void startOralEvaluation(OralEvaluationRequest request, TAIListener listener,
                                    OralEvaluationStateListener stateListener, TAIConfig taiConfig) {
        OralEvaluationConfiguration configuration = new OralEvaluationConfiguration.Builder()
                .setSilentDetectTimeOut(taiConfig.isEnableVAD())
                .setSilentDetectTimeOutAutoStop(taiConfig.isStopOnVadDetected())
                .setVadDBThreshold(taiConfig.getVadDBThreshold())
                .vadInterval(taiConfig.getVadInterval())
                .build();
        taskManager.startOralEvaluation(request, listener, stateListener, configuration);
    }

    public void startRecordFileOralEvaluation(OralEvaluationRequest request, TAIListener listener) {
        taskManager.startRecordFileOralEvaluation(request, listener);
    }

    public boolean stopOralEvaluation() {
        return taskManager.stopOralEvaluation();
    }

    public boolean cancelOralEvaluation() {
        return taskManager.cancelOralEvaluation();
    }

    public void release() {
        taskManager.release();
    }
}
