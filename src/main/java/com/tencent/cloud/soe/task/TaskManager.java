/*
 * Runs evaluation tasks on one single-thread executor per manager, so tasks execute one after
 * another in submission order. All managers share one OkHttpClient through a static reference
 * count: it is built by the first constructor while no client exists and dropped when release
 * brings the count below one. startOralEvaluation wraps the configuration in an OralEvaluationer
 * and submits an OralEvaluationTask. startRecordFileOralEvaluation submits a
 * RecordFileOralEvaluationTask. stop, cancel and release act on the current task references under
 * the instance lock.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;
import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationConfiguration;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public final class TaskManager {
    private static final String TAG = TaskManager.class.getName();
    private UserInfo userInfo;
    private HttpConfig httpConfig;
    private final AbsCredentialProvider credentialProvider;

    private final ExecutorService taskExecutors;
    /**
     * This field and the next hold the most recently submitted tasks. stop, cancel and release set
     * them back to null.
     */
    OralEvaluationTask oralEvaluationTask;
    RecordFileOralEvaluationTask recordFileOralEvaluationTask;

    private TAIListener taiListener;

    private static volatile OkHttpClient okHttpClient;
    /**
     * Incremented by each constructor through getOkHttpClient and decremented by each release
     * call.
     */
    private static volatile int OkHttpClientCount = 0;

    public TaskManager(UserInfo userInfo, HttpConfig httpConfig, AbsCredentialProvider credentialProvider) {
        this.userInfo = userInfo;
        this.httpConfig = httpConfig;
        this.credentialProvider = credentialProvider;
        // httpConfig must already be assigned, because building the first client reads its
        // timeouts.
        okHttpClient = getOkHttpClient();
        // A newly submitted task waits until the previous task's run() has returned.
        taskExecutors = Executors.newSingleThreadExecutor();
    }

    private OkHttpClient getOkHttpClient() {
        // The class lock is used because the client and the count are static and shared by all
        // managers.
        synchronized (TaskManager.class) {
            OkHttpClientCount++;
            if (okHttpClient == null) {
                // A client is built only when none exists, so the first creator's httpConfig
                // timeouts apply to every manager that shares it.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                // Host checks are delegated to the platform's default HTTPS
                                // hostname verifier.
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(
                                        hostname, session);
                            }
                        });

                // The HttpConfig values are read as milliseconds.
                builder.connectTimeout(httpConfig.getHttpConnectTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS)
                        .writeTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS);

                okHttpClient = builder.build();
            }

            return okHttpClient;
        }
    }

    public void startOralEvaluation(OralEvaluationRequest request, TAIListener taiListener,
                                    OralEvaluationStateListener oralEvaluationStateListener,
                                    OralEvaluationConfiguration oralEvaluationConfig) {
        // The listener is stored before validation, so cancelOralEvaluation can report to it
        // later. It is also used right below, so it must be non-null.
        this.taiListener = taiListener;

        synchronized (this) {
            // A null request or a missing PCM source is reported as a ClientException, and nothing
            // is submitted.
            if (request == null) {
                taiListener.onError(request, new ClientException(ClientExceptionType.AUDIO_EVALUTION_REQUEST_NULL),
                        null,null);
                return;
            }
            TAIPcmDataSource pcmDataSource = request.getPcmAudioDataSource();
            if (pcmDataSource == null) {
                taiListener.onError(request, new ClientException(ClientExceptionType.AUDIO_SOURCE_DATA_NULL),
                        null,null);
                return;
            }
            OralEvaluationer recorder = new OralEvaluationer.Builder()
                    .minVolumeCallbackTime(oralEvaluationConfig.getMinVolumeCallbackTime())
                    .silentDetectTimeOut(oralEvaluationConfig.getSilentDetectTimeOut())
                    .sliceTime(oralEvaluationConfig.getSliceTime())
                    .setSilentDetectTimeOutAutoStop(oralEvaluationConfig.isSilentDetectTimeOutAutoStop())
                    .setVadDBThreshold(oralEvaluationConfig.getVadDBThreshold())
                    .setVadInerval(oralEvaluationConfig.getVadInterval())
                    .pcmAudioDataSource(pcmDataSource)
                    .build();

            oralEvaluationTask = new OralEvaluationTask(request, recorder,
                    userInfo, okHttpClient, credentialProvider);
            oralEvaluationTask.setTAIListener(taiListener);
            oralEvaluationTask.setOralEvaluationStateListener(oralEvaluationStateListener);
            // submit does not wait, so the task runs on the executor thread after any earlier task
            // finishes.
            taskExecutors.submit(oralEvaluationTask);
        }
    }

    public boolean stopOralEvaluation() {
        synchronized (this) {
            // At most one task is stopped per call, the live-audio task first. With both set, the
            // first call stops the live-audio task and the second stops the file task. It returns
            // false only when both are null.
            if (oralEvaluationTask != null) {
                oralEvaluationTask.stop();
                oralEvaluationTask = null;
                return true;
            }
            if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.stop();
                recordFileOralEvaluationTask = null;
                return true;
            }
            return false;
        }
    }

    public boolean cancelOralEvaluation() {
        synchronized (this) {
            if (taiListener != null) {
                // The cancellation error is reported first, even when no task is running.
                taiListener.onError(null, new ClientException(ClientExceptionType.ORAL_EVALUATION_CANCEL,
                        "Oral evaluation is cancelled"), null,null);
            }
            if (oralEvaluationTask != null) {
                oralEvaluationTask.cancel();
                oralEvaluationTask = null;
                return true;
            }
            if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.cancel();
                recordFileOralEvaluationTask = null;
                return true;
            }
            return false;
        }
    }

    public void startRecordFileOralEvaluation(OralEvaluationRequest request, TAIListener taiListener) {
        this.taiListener = taiListener;

        synchronized (this) {
            // The request is not validated here; the task reads its audio data when it runs.
            recordFileOralEvaluationTask = new RecordFileOralEvaluationTask(request,
                    userInfo, okHttpClient, credentialProvider);
            recordFileOralEvaluationTask.setTAIListener(taiListener);
            taskExecutors.submit(recordFileOralEvaluationTask);
        }
    }


    public void release() {
        synchronized (this) {
            if (oralEvaluationTask != null) {
                oralEvaluationTask.cancel();
                oralEvaluationTask = null;
            }
            if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.cancel();
                recordFileOralEvaluationTask = null;
            }
            // shutdown lets an already running task finish and rejects new submissions, so this
            // manager cannot start further evaluations.
            taskExecutors.shutdown();
        }

        synchronized (TaskManager.class) {
            // With two managers the count is 2. The first release leaves 1 and keeps the client;
            // the second leaves 0 and drops it, so the next constructor builds a new client.
            OkHttpClientCount--;
            if (okHttpClient != null && OkHttpClientCount < 1) {
                okHttpClient = null;
            }
        }
    }

}
