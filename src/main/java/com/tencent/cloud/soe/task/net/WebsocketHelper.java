/*
 * Runs one streaming oral-evaluation session over a WebSocket. websocketConnect builds a signed
 * URL from the request and opens the socket. sendMessage and sendEnd queue audio frames and the
 * end marker on a single worker thread, so they reach the server in call order. The listener turns
 * server JSON into TAIListener callbacks. The isWebsocketClosed flag is shared by all of these:
 * once a failure, sendEnd or websocketCloseNow sets it, later sends are skipped and later failure
 * reports are suppressed.
 */
package com.tencent.cloud.soe.task.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.AudioMessage;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class WebsocketHelper {
    private static final String TAG = "WebsocketHelper";

    private final UserInfo userInfo;
    private final HttpConfig httpConfig;
    private final AbsCredentialProvider credentialProvider;
    /**
     * Single-threaded, so the queued audio frames and the end message are sent strictly in
     * submission order.
     */
    private final ExecutorService executorService;
    /**
     * Created lazily on the first connect and reused by later connects on this helper.
     */
    private OkHttpClient okHttpClient;
    private WebSocket mSocket;

    /**
     * Never reset to false once set, so a helper serves one session after it is closed or fails.
     */
    private final AtomicBoolean isWebsocketClosed;
    /**
     * Set only when the URL cannot be built, marking that no connection attempt will follow.
     */
    private volatile boolean isNetworkReqDone = false;

    private volatile boolean isRecordStop = false;
    private boolean websocketClosed;

    private TAIListener taiListener;

    public void setTAIListener(TAIListener taiListener) {
        this.taiListener = taiListener;
    }

    public interface TAIListener {
        /**
         * 连接成功后回调
         */
        void onOpen();

        /**
         * 停止接口调用，表示当前句录音结束
         */
        void onServiceCancel();

        /**
         * 录音数据发送结束，等待服务端结果回调
         */
        void onVad();

        /**
         * 返回服务端语音解析结果
         */
        void onMessage(String message);

        /**
         * 网络或参数错误
         */
        void onError(OralEvaluationRequest request, ClientException clientException, ServerException serverException, String logId);

        /**
         * 语音识别结束，当前session结束
         */
        void onFinish(String message);

    }

    WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            AAILogger.d(TAG, "onOpen");
            if (taiListener != null)
                taiListener.onOpen();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            AAILogger.d(TAG, "onClosing");
            // Cancels at once instead of answering the server's close handshake, which ends the
            // socket without waiting.
            webSocket.cancel();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            // Skips reporting when the session was already closed locally or a failure was already
            // reported, so each session reports at most one network failure.
            if (isWebsocketClosed.get()) {
                return;
            }
            AAILogger.d(TAG, "onFailure" + Log.getStackTraceString(t));
            isWebsocketClosed.set(true);
            // With an HTTP response, for example a rejected upgrade, the response message is
            // reported. Otherwise the throwable text is reported.
            if (response != null) {
                AAILogger.e(TAG, "WebSocketListener onFailure" + response.message() + ":" + Log.getStackTraceString(t));
                taiListener.onError(null, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, response.message()), null, null);
            } else {
                AAILogger.e(TAG, "WebSocketListener onFailure throwable" + Log.getStackTraceString(t));
                taiListener.onError(null, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, t != null ? t.toString() : null), null, null);
            }
            // The response body must be closed to release the connection it holds.
            if (response != null) {
                response.close();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            AAILogger.d(TAG, "WebSocketListener onMessage String" + text);
            try {
                // Every frame must carry "code" and "message". If either is missing, the exception
                // path reports a client error.
                JSONObject result = new JSONObject(text);
                int code = result.getInt("code");
                String message = result.getString("message");
                // A frame with a "final" key never reaches onMessage or onError. Only the value
                // "1" ends the session with onFinish then onServiceCancel, so a frame with
                // "final":"0" is dropped.
                if (result.has("final")) {
                    if (TextUtils.equals(result.getString("final"), "1") && taiListener != null) {
                        taiListener.onFinish(text);
                        taiListener.onServiceCancel();
                    }
                } else if (code == 0 ) {
                    if (taiListener != null)
                        taiListener.onMessage(text);
                } else {
                    // The raw frame text is passed in the logId position so the caller gets the
                    // full server reply.
                    if (taiListener != null)
                        taiListener.onError(null, null, new ServerException(code, message), text);
                }

            } catch (Exception e) {
                AAILogger.e(TAG, "result json Parse json test=" + text + "| error=" + Log.getStackTraceString(e));
                if (taiListener != null)
                    taiListener.onError(null, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, e.toString()), null, null);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            AAILogger.d(TAG, "onClosed");
        }

    };

    public WebsocketHelper(final UserInfo userInfo, HttpConfig httpConfig, AbsCredentialProvider credentialProvider) {
        this.userInfo = userInfo;
        this.httpConfig = httpConfig;
        this.credentialProvider = credentialProvider;
        this.executorService = Executors.newSingleThreadExecutor();
        isWebsocketClosed = new AtomicBoolean(false);
    }

    /**
     * Connecting is asynchronous: this returns once the request is queued, and success arrives
     * later through onOpen. If the URL cannot be built, an error is reported and no socket is
     * created, so later sends do nothing.
     */
    public void websocketConnect(OralEvaluationRequest oralEvaluationRequest) {
        AAILogger.d(TAG, "Websocket connection initializing");
        String voiceId = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + voiceId);
        Map<String, String> websocketParams = WebsocketParamUtils.buildWebsocketParams(voiceId, oralEvaluationRequest, userInfo);
        String url = null;
        try {
            url = WebsocketParamUtils.buildServerUrl(websocketParams, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            AAILogger.e(TAG, "Websocket connection error:" + Log.getStackTraceString(e));
            if (taiListener != null)
                taiListener.onError(null, new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()), null, null);
            isNetworkReqDone = true;
            return;
        }
        AAILogger.i(TAG, url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);

        // The token header is added only when the user has one.
        if (this.userInfo.getToken() != null)
            builder.header("X-TC-Token", userInfo.getToken());
        String ua = String.format("Android-sdk-%s", "v2.0.7_40f6698");
        // Replaces any existing User-Agent header so that only the SDK identifier is sent.
        builder.removeHeader("User-Agent")
                .addHeader("User-Agent", ua);
        Request request = builder.build();
        AAILogger.i(TAG, "prepare send websocket connect." + url);
        // okHttpClient is created on first connect.
        if (okHttpClient == null)
            okHttpClient = new OkHttpClient();
        mSocket = okHttpClient.newWebSocket(request, webSocketListener);
    }

    public void sendMessage(AudioMessage message) {
        // Frames are dropped silently when not connected or already closed.
        if (mSocket != null && !isWebsocketClosed.get()) {
            try {
                // If the executor has already been shut down by sendEnd, submit throws and the
                // catch below only logs it.
                this.executorService.submit(() -> {
                    // Thread.interrupted also clears the flag, so an interrupted worker skips only
                    // this one frame.
                    if (!Thread.interrupted()){
                        ByteString byteString = ByteString.of(message.getBytePcmData());
                        this.mSocket.send(byteString);
                        AAILogger.d(TAG, "send message,size:" + byteString.size());
                    }
                });
            } catch (Exception e) {
                AAILogger.e(TAG, "Send message error:" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Frames queued before this call are still sent first, because shutdown lets tasks already in
     * the queue finish.
     */
    public void sendEnd() {
        AAILogger.d(TAG, "send end");
        if (mSocket != null && !isWebsocketClosed.get()) {
            try {
                this.executorService.submit(() -> {
                    try {
                        // The end marker is a text frame, unlike the binary audio frames.
                        this.mSocket.send("{\"type\": \"end\"}");
                    } catch (Exception e) {
                        AAILogger.e(TAG, "Send end message failed: " + e.getMessage());
                        if (!isWebsocketClosed.get()) {
                            this.mSocket.close(4102, "send end message failed");
                        }
                    } finally {
                        // Runs whether or not the send succeeded, so no audio is accepted after
                        // the end marker and the worker thread exits.
                        this.isWebsocketClosed.set(true);
                        this.executorService.shutdown();
                    }
                });
            } catch (Exception e) {
                // Reached when the task cannot be queued. The socket is closed with a distinct
                // code so this case differs from a failed send.
                AAILogger.e(TAG, "Send message error:" + Log.getStackTraceString(e));
                this.isWebsocketClosed.set(true);
                this.mSocket.close(4103, "submit send end task failed");
                this.executorService.shutdown();
            }
        }
    }

    /**
     * Passes the code and reason straight through without setting isWebsocketClosed, so sends are
     * still accepted afterwards.
     */
    public void websocketClose(int code, String reason) {
        if (this.mSocket != null)
            this.mSocket.close(code, reason);
    }

    public void websocketCloseNow() {
        AAILogger.d(TAG, "websocket close now");
        // Only the first call acts. Setting the flag first keeps onFailure from reporting an error
        // for this user-initiated close.
        if (!this.isWebsocketClosed.get() && this.mSocket != null) {
            this.isWebsocketClosed.set(true);
            try {
                this.mSocket.close(4101, "user cancel recognize");
            } finally {
                if (mSocket != null) {
                    // cancel drops the socket immediately after the graceful close request, so the
                    // close does not wait on the server.
                    this.mSocket.cancel();
                }
                // Clearing the reference makes later sendMessage and sendEnd calls do nothing.
                mSocket = null;
                // Shuts down OkHttp's dispatcher threads for this client.
                if (okHttpClient != null)
                    okHttpClient.dispatcher().executorService().shutdown();
            }
        }

    }
}
