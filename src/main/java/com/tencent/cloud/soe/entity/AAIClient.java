/*
 * Wraps one AAIImpl built from the config and forwards every evaluation call to it unchanged.
 * Construction also starts a measurement of the offset between server and local clock. The offset
 * is stored in the QCloudServiceTimeManager singleton, where -1 means not yet set, so later
 * clients skip the request once the value is no longer -1.
 */
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeClient;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeListener;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeManager;

public class AAIClient {

    private final AAIImpl aaiImpl;
    private static final String TAG = AAIClient.class.getSimpleName();

    public AAIClient(TAIConfig taiConfig) {
        this.aaiImpl = new AAIImpl(taiConfig);
        initServiceTime();
    }
    public void startOralEvaluation(
            OralEvaluationRequest oralEvaluationRequest,
            TAIListener listener,
            OralEvaluationStateListener oralEvaluationStateListener,
            TAIConfig taiConfig) {
        aaiImpl.startOralEvaluation(oralEvaluationRequest, listener, oralEvaluationStateListener, taiConfig);
    }
    public void startRecordFileOralEvaluation(OralEvaluationRequest oralEvaluationRequest, TAIListener listener) {
        aaiImpl.startRecordFileOralEvaluation(oralEvaluationRequest, listener);
    }

    public boolean stopOralEvaluation() {
        return aaiImpl.stopOralEvaluation();
    }

    public boolean cancelOralEvaluation() {
        return aaiImpl.cancelOralEvaluation();
    }

    public void release() {
        aaiImpl.release();
    }

    /**
     * 请求服务器时间，记录服务器与本地时间的差值（秒），仅在尚未赋值时执行
     */
    private void initServiceTime() {
        if (QCloudServiceTimeManager.getInstance().getDiffTime() == -1L) {
            // Setting 0 before the request marks the offset as taken, so clients created while it
            // is in flight skip it, and readers see 0 until the reply arrives.
            QCloudServiceTimeManager.getInstance().setDiffTime(0);
            QCloudServiceTimeClient qCloudServiceTimeClient = new QCloudServiceTimeClient();
            qCloudServiceTimeClient.setServiceTimeListener(new QCloudServiceTimeListener() {
                @Override
                public void onServiceTime(long timestamp) {
                    long diffTime = 0;
                    // A timestamp of 0 is treated as no answer and stores 0.
                    if (timestamp != 0) {
                        // Server seconds minus local seconds: timestamp 1000 with a local clock of
                        // 995400 ms gives 1000 - 995 = 5.
                        diffTime = timestamp - (System.currentTimeMillis() / 1000);
                        AAILogger.d(TAG, "onServiceTime: diffTime=" + diffTime);
                    }
                    QCloudServiceTimeManager.getInstance().setDiffTime(diffTime);
                }
            });
            qCloudServiceTimeClient.requestServiceTime();
        }
    }
}
