/*
 * Runs one spoken-evaluation session: start() attaches callbacks to the recorder, starts recording
 * and opens a websocket, and recorded slices flow into a blocking queue. The run() loop drains
 * that queue on its own thread, sending each slice as a binary frame and finally an end JSON
 * message, then exits once stopping has drained the queue or the task is cancelled. Server text
 * messages drive the outcome: "final" equal to "1" finishes the session, a nonzero code reports an
 * error, and both cancel the task. Shared flags coordinate the threads; in particular onStopRecord
 * waits until both recording has stopped and the network side is done, or no socket exists.
 */
package com.tencent.cloud.soe.task;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationBufferListener;
import com.tencent.cloud.soe.listener.OralEvaluationListener;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.RequestMessage;
import com.tencent.cloud.soe.task.net.VoiceIdFactory;
import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class OralEvaluationTask implements Runnable {

    private static final String TAG = OralEvaluationTask.class.getName();

    private final UserInfo userInfo;
    private final OralEvaluationer mOralEvaluationer;
    private final AbsCredentialProvider credentialProvider;
    private final OralEvaluationRequest oralEvaluationRequest;
    private OralEvaluationStateListener oralEvaluationStateListener;
    private TAIListener taiListener;
    /**
     * Static, so every constructor call replaces the client used by any task that connects
     * afterwards.
     */
    private static OkHttpClient okHttpClient;
    private WebSocket mSocket;
    private Map<String, String> orderVoiceIdMap;

    /**
     * Set by cancel() to stop queuing new slices and end the run loop; handleStartRecord resets
     * it.
     */
    private boolean isCancel = false;
    /**
     * Set by stop(), cancel() and VAD auto-stop; once true, the loop sends the end signal after
     * draining the queue, and server or network errors are no longer reported.
     */
    private boolean socketEnd = false;
    private volatile boolean isExit = false;
    private long last_getReponse_time = 0;

    /**
     * This flag and isNetworkReqDone are the two halves that gate the deferred stop-record
     * callback.
     */
    private volatile boolean isRecordStop = false;
    private volatile boolean isNetworkReqDone = false;

    /**
     * Held by start() and by each run-loop iteration, so sending never interleaves with listener
     * setup.
     */
    private final Object syncObject = new Object();

    /**
     * Unbounded, so put() never waits for space; it holds slices in recording order followed by at
     * most the stop marker.
     */
    private final BlockingQueue<AudioMessage> blockingQueue;

    public OralEvaluationTask(OralEvaluationRequest oralEvaluationRequest, OralEvaluationer oralEvaluationer,
                              UserInfo userInfo, OkHttpClient okHttpClient, AbsCredentialProvider credentialProvider) {

        this.oralEvaluationRequest = oralEvaluationRequest;
        this.mOralEvaluationer = oralEvaluationer;
        this.userInfo = userInfo;
        OralEvaluationTask.okHttpClient = okHttpClient;
        this.credentialProvider = credentialProvider;
        orderVoiceIdMap = new HashMap<String, String>();
        blockingQueue = new LinkedBlockingDeque<>();
    }

    /**
     * Builds parameters with a fresh voice id, signs the URL through the credential provider, adds
     * the optional token header, then opens the socket asynchronously. mSocket is assigned only in
     * onOpen, so the run loop takes nothing from the queue until the connection exists.
     */
    public void websocketConnect(OralEvaluationRequest oralEvaluationRequest) {
        String voiceId = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + voiceId);
        Map<String, String> params = WebsocketParamUtils.buildWebsocketParams(voiceId, oralEvaluationRequest, userInfo);
        String url = null;
        try {
            url = WebsocketParamUtils.buildServerUrl(params, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            if (taiListener != null) {
                taiListener.onError(null, new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()), null, null);
                // The network side is finished here, so if recording already stopped, the deferred
                // stop-record callback fires now.
                isNetworkReqDone = true;
                if (isRecordStop) realCallbackStopRecordEvent();
            }
            cancel();
            e.printStackTrace();
            return;
        }

        AAILogger.i(TAG, url);
        Request request;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (userInfo.getToken() != null) {
            builder.header("X-TC-Token", userInfo.getToken());
        }

        String ua = String.format("Android-sdk-%s", "v2.0.7_40f6698");
        // The header is removed first so the request carries a single User-Agent value.
        builder.removeHeader("User-Agent").addHeader("User-Agent", ua);
        request = builder.build();
        AAILogger.i(TAG, "prepare send websocket connect." + url);
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                last_getReponse_time = System.currentTimeMillis();
                // If stop or cancel happened before the connection opened, the socket is closed
                // with code 4102 and the task cancelled, so no audio is sent on a session already
                // ending.
                if (OralEvaluationTask.this.socketEnd) {
                    AAILogger.w(TAG, "evaluation is stopped before socket open");
                    webSocket.close(4102, "evaluation is stopped before socket open");
                    // Locks the task instance, the same lock disConnectWebsocket takes while
                    // clearing mSocket.
                    synchronized (OralEvaluationTask.this) {
                        mSocket = null;
                        response.close();
                        OralEvaluationTask.this.cancel();
                    }
                } else {
                    mSocket = webSocket;
                    AAILogger.i(TAG, "WebSocketListener onOpen" + response.message());
                }
            }


            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                AAILogger.i(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // The raw text is forwarded before parsing, so the caller also sees messages that
                // fail to parse below.
                if (taiListener != null) taiListener.onMessage(text);
                last_getReponse_time = System.currentTimeMillis();
                AAILogger.i(TAG, "WebSocketListener onMessage String" + text);

                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(text);
                    Log.d(TAG, "jsonObject: " + jsonObject.toString());
                    // A missing "code" or "message" throws JSONException, which is only logged,
                    // and the session continues.
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    // Checked before the code, so a message such as
                    // {"code":0,"message":"ok","final":"1"} finishes the session through onFinish
                    // and cancels the task.
                    if (jsonObject.has("final")) {
                        String fin = jsonObject.getString("final");
                        if (TextUtils.equals(fin, "1")) {
                            if (taiListener != null) {
                                taiListener.onFinish(text);
                                isNetworkReqDone = true;
                            }
                            if (isRecordStop) realCallbackStopRecordEvent();
                            OralEvaluationTask.this.cancel();
                            return;
                        }
                    }
                    // A nonzero code is reported as a server error unless stopping is already
                    // under way; recording is stopped and the task cancelled in both cases.
                    if (code != 0) {
                        if (!OralEvaluationTask.this.socketEnd && taiListener != null) {
                            taiListener.onError(oralEvaluationRequest, null, new ServerException(code, message), text);
                        }
                        mOralEvaluationer.stop();
                        isNetworkReqDone = true;
                        if (isRecordStop) realCallbackStopRecordEvent();
                        OralEvaluationTask.this.cancel();
                        return;
                    } else {
                        // Intermediate results with code 0 reach the caller only through the
                        // onMessage forward above.
                        AAILogger.e(TAG, "result json Parse error" + "| json test=" + text);
                    }

                } catch (JSONException e) {
                    AAILogger.e(TAG, "result json Parse error" + e + "| json test=" + text);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Failures are reported only while not stopping; the recorder stop and the cancel
                // happen in every case, and the response is closed to release its body.
                if (!OralEvaluationTask.this.socketEnd && taiListener != null) {
                    if (response != null) {
                        AAILogger.e(TAG, "WebSocketListener onFailure" + response.message());
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, response.message()), null, null);
                    } else {
                        AAILogger.e(TAG, "WebSocketListener onFailure throwable" + t);
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, t == null ? null : t.toString()), null, null);
                    }
                    isNetworkReqDone = true;
                    if (isRecordStop) realCallbackStopRecordEvent();
                }
                mOralEvaluationer.stop();

                OralEvaluationTask.this.cancel();

                if (response != null) {
                    response.close();
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                AAILogger.d(TAG, "WebSocketListener onClosing" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                AAILogger.d(TAG, "WebSocketListener onClosed" + reason);
            }
        });
    }

    public void disConnectWebsocket() {
        // Cleared first so no listener callback arrives after the socket is torn down.
        taiListener = null;
        synchronized (OralEvaluationTask.this) {
            if (mSocket != null) {
                // The close frame uses code 4101, and cancel() then drops the connection without
                // waiting for the close handshake.
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();
                mSocket = null;
                AAILogger.i(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    public void readyDisConnectWebsocket() {
        // Only raises the flag; the run loop sends the end signal once the queue is empty.
        socketEnd = true;
    }

    public void setOralEvaluationStateListener(OralEvaluationStateListener listener) {
        oralEvaluationStateListener = listener;
    }

    public void setTAIListener(TAIListener taiListener) {
        this.taiListener = taiListener;
    }

    private void handleOnError(ClientException exception) {
        AAILogger.e(TAG, "handle on error:" + exception.toString());
        if (taiListener != null) {
            taiListener.onError(oralEvaluationRequest, exception, null, null);
            isNetworkReqDone = true;
            if (isRecordStop) realCallbackStopRecordEvent();
        }

        cancel();
    }

    /**
     * On silence, the caller is notified; if auto-stop on silence is enabled, recording stops and
     * the session is marked as ending, so queued audio is still sent before the end signal.
     */
    private void handleOnVad() {
        if (taiListener != null) {
            taiListener.onVad();
        }

        if (mOralEvaluationer.isSilentDetectTimeOutAutoStop()) {
            mOralEvaluationer.stop();

            readyDisConnectWebsocket();
        }
    }

    private void handleStartRecord() {

        AAILogger.d(TAG, "handle start record");
        isCancel = false;
        if (oralEvaluationStateListener != null) {
            oralEvaluationStateListener.onStartRecord(oralEvaluationRequest);
        }
    }

    private void handleStopRecord() {
        try {
            // The marker goes behind every slice already queued, so FIFO order makes the end
            // signal follow the last recorded audio.
            blockingQueue.put(new AudioMessage(1, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        isRecordStop = true;

        // If the server has already finished or no socket was ever opened, the stop-record
        // callback fires now; otherwise it waits for the network-done paths.
        if (isNetworkReqDone || mSocket == null) {
            realCallbackStopRecordEvent();
        }
    }

    private void realCallbackStopRecordEvent() {
        AAILogger.d(TAG, "handle stop record");
        if (oralEvaluationStateListener != null) {
            try {
                // The calling thread blocks for 100 ms before onStopRecord is delivered.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            oralEvaluationStateListener.onStopRecord(oralEvaluationRequest);
        }
    }

    private void handleVoiceDb(float db) {
        if (taiListener != null) {
            taiListener.onVolumeDb(db);
        }
    }

    private void handleVoiceDatas(short[] shorts, int size) {
        if (oralEvaluationStateListener != null) {
            oralEvaluationStateListener.onAudioData(shorts, size);
        }
    }

    /**
     * Returns 0 on success and -1 after a ClientException from recorder setup, which run() casts
     * to int. Both listeners are attached before the recorder starts so its first callbacks reach
     * this task; the connection is opened afterwards, and slices recorded meanwhile wait in the
     * queue.
     */
    public Object start() {
        synchronized (syncObject) {
            OralEvaluationListener listener = new OralEvaluationListener() {
                @Override
                public void onStart() {
                    handleStartRecord();
                }

                @Override
                public void onFinish() {
                    handleStopRecord();
                }

                @Override
                public void onVoiceDb(float db) {
                    handleVoiceDb(db);
                }

                @Override
                public void onVad() {
                    handleOnVad();
                }

                @Override
                public void onError(ClientException exception) {
                    handleOnError(exception);
                }

                @Override
                public void audioDatas(short[] shorts, int size) {
                    handleVoiceDatas(shorts, size);
                }
            };

            OralEvaluationBufferListener audioDataListener = new OralEvaluationBufferListener() {
                @Override
                public boolean onSliceComplete(AudioPcmData audioPcmData) {

                    AudioMessage audioMessage = new AudioMessage(0, audioPcmData);

                    try {
                        if (!isCancel) {
                            blockingQueue.put(audioMessage);
                            AAILogger.i(TAG,"put a slice Complete Message ");
                            return true;
                        }
                    } catch (InterruptedException e) {
                        AAILogger.w(TAG,"the blocking queue is interrupted while waiting..");
                    }
                    return false;
                }
            };

            try {

                mOralEvaluationer.setOralEvaluationListener(listener);
                mOralEvaluationer.setOralEvaluationBufferListener(audioDataListener);
                mOralEvaluationer.start();
                websocketConnect(oralEvaluationRequest);
                return 0;
            } catch (ClientException e) {
                handleOnError(e);
                return -1;
            }
        }

    }

    /**
     * Graceful stop: queued audio is still sent and the end signal follows; unlike cancel(), the
     * socket is left open for the final result.
     */
    public boolean stop() {
        readyDisConnectWebsocket();
        mOralEvaluationer.stop();
        AAILogger.i(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    /**
     * Immediate teardown: the socket is closed and the listener cleared, so slices still queued
     * are never sent and no further results are delivered.
     */
    public boolean cancel() {
        readyDisConnectWebsocket();
        mOralEvaluationer.stop();
        AAILogger.d(TAG, "handle on cancel.");
        isCancel = true;
        AAILogger.i(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.d(TAG, "the cancel is over..");
        return true;
    }

    @Override
    public void run() {
        AAILogger.i(TAG, "current thread id = " + Thread.currentThread().getId());
        int startRet = (int) start();
        if(startRet!=0){
            AAILogger.e(TAG,"record thread start failed..");
            return;
        }
        while (!isExit) {
            AudioMessage message = null;
            try {
                // Before the socket opens nothing is taken, so queued slices wait for the
                // connection.
                if(mSocket != null) message = blockingQueue.poll(40, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                AAILogger.w(TAG,"the blocking queue poll() is interrupted while waiting..");
            }
            synchronized (syncObject) {
                WebSocket socket = mSocket;
                // Reaching the stop marker sends the end signal right away, after every slice
                // queued before it.
                if (message != null && message.end == 1 && socket != null) {
                    socket.send("{\"type\": \"end\"}");
                }
                if (message != null && !isCancel) {
                    new AudioSliceOralEvaluationTask(message).start();
                }
                else if(socketEnd){
                    new AudioSliceOralEvaluationTask(null).start();
                }
                // With stop() called and three slices queued, each iteration sends one slice; the
                // third empties the queue, its slice task sends the end signal, and the loop exits
                // in that same iteration.
                if ((socketEnd && blockingQueue.isEmpty()) || isCancel) {
                    isExit = true;
                    AAILogger.i(TAG,"the audio evaluation task is finished..");
                }
            }
        }

    }

    /**
     * Turns one queued message into websocket sends; start() is a plain call on the run() thread
     * and creates no thread.
     */
    class AudioSliceOralEvaluationTask {
        private final String TAG = AudioSliceOralEvaluationTask.class.getName();
        AudioMessage audioMessage;

        public AudioSliceOralEvaluationTask(AudioMessage audioMessage){
            this.audioMessage = audioMessage;
        }

        /**
         * Audio is attached only when non-empty, and the end flag is socketEnd as read at build
         * time.
         */
        protected RequestMessage getRequestMessage() {
            RequestMessage requestMessage = new RequestMessage();
            if (audioMessage != null) {
                byte[] pcmData = audioMessage.getBytePcmData();
                if (pcmData != null && pcmData.length > 0) {
                    requestMessage.setAudioData(pcmData);
                }
            }
            requestMessage.setEnd(socketEnd);
            return requestMessage;
        }

        public void start() {
            RequestMessage requestMessage = getRequestMessage();
            AAILogger.i(TAG, "wss request start");
            byte[] audioData = requestMessage.getAudioData();

            // Audio goes out as one binary frame of little-endian 16-bit PCM.
            if (audioData != null && mSocket != null) {
                ByteString str = ByteString.of(audioData);
                mSocket.send(str);
                AAILogger.i(TAG, "websocket send data ..." + audioData.length);
            }
            // Once stopping, the end signal goes out after the last queued slice has been sent.
            if (requestMessage.getEnd() && blockingQueue.isEmpty()) {
                if (mSocket != null) {
                    mSocket.send("{\"type\": \"end\"}");
                }else {
                    AAILogger.e(TAG,"websocket is not connect...");
                    // cancel() clears the listener, so keep it for the finish callback
                    TAIListener listener = taiListener;
                    OralEvaluationTask.this.cancel();
                    if (listener != null) {
                        listener.onFinish("");
                    }
                }
            }
        }
    }
}
