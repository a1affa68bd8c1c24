/*
 * Starts, stops, cancels and releases oral pronunciation evaluation through one AAIClient created
 * from the config. On each start, the "rec_mode" API parameter decides between sending the
 * config's prerecorded audio data and streaming from its PCM data source.
 */
package com.tencent.cloud.soe;

import com.tencent.cloud.soe.entity.AAIClient;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;

public class TAIOralController {

    private static final String TAG = TAIOralController.class.getSimpleName();

    private AAIClient client;
    private TAIConfig taiConfig;

    public TAIOralController (TAIConfig taiConfig) {
        this.taiConfig = taiConfig;
        this.client = new AAIClient(taiConfig);
    }

    public void startOralEvaluation(TAIListener listener) {
        // Starts without a state listener; in real-time mode null is passed on as that listener.
        this.startOralEvaluation(listener, null);
    }


    public void startOralEvaluation(TAIListener listener,  OralEvaluationStateListener oralEvaluationStateListener) {
        // rec_mode absent or 0 selects real-time evaluation and any other value selects file mode;
        // a present value must be an Integer for the cast.
        if (taiConfig.getApiParams().get("rec_mode") != null && (int) (taiConfig.getApiParams().get("rec_mode")) != 0) {
            AAILogger.d(TAG, "soe startOralEvaluation mode: file oral evaluation");

            OralEvaluationRequest oralEvaluationRequest = new OralEvaluationRequest
                    .Builder()
                    .setRecordFileAudioData(taiConfig.getRecordAudioData())
                    .setApiParams(taiConfig.getApiParams())
                    .build();
            // File mode passes neither the state listener nor the config to the client.
            this.client.startRecordFileOralEvaluation(oralEvaluationRequest, listener);
        } else {
            AAILogger.d(TAG, "soe startOralEvaluation mode: real time oral evaluation");
            OralEvaluationRequest oralEvaluationRequest = new OralEvaluationRequest
                    .Builder()
                    .pcmAudioDataSource(taiConfig.getDataSource())
                    .setApiParams(taiConfig.getApiParams())
                    .build();
            // Real-time mode also hands the client the state listener and the whole config.
            this.client.startOralEvaluation(oralEvaluationRequest, listener, oralEvaluationStateListener, taiConfig);
        }
    }


    public void stopOralEvaluation() {
        AAILogger.d(TAG, "soe stopOralEvaluation");
        // The client's boolean result for stop is dropped here, while cancel below returns its
        // result.
        this.client.stopOralEvaluation();
    }


    public boolean cancelOralEvaluation() {
        AAILogger.d(TAG, "soe cancelOralEvaluation");
        return this.client.cancelOralEvaluation();
    }

    public void release() {
        AAILogger.d(TAG, "soe release");
        this.client.release();
    }

    public String getVersion() {
        return "v2.0.7_40f6698";
    }
}
