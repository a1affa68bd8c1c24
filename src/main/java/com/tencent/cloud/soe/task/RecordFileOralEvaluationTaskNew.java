/*
 * Evaluates one prerecorded audio buffer over a single OkHttp WebSocket. run() issues the
 * connection through websocketConnect, then polls until onOpen publishes the socket, sends the
 * bytes followed by a JSON end frame, and returns. Server text frames go to the TAIListener: a
 * frame with final "1" triggers onFinish, a nonzero code triggers onError, and either one cancels
 * the task. socketEnd and mSocket are the state shared between run() and the OkHttp callbacks.
 * stop() only raises socketEnd, while cancel() also drops the listener and closes the socket under
 * the instance lock, which onOpen also takes.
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
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.VoiceIdFactory;
import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that uploads one whole recorded audio buffer over a WebSocket, sends an end frame, and
 * reports server results through the listener. run() opens the socket, then spins until onOpen
 * sets mSocket or the task ends.
 */
public class RecordFileOralEvaluationTaskNew implements Runnable {
    private static final String TAG = RecordFileOralEvaluationTaskNew.class.getName();
    private final OralEvaluationRequest oralEvaluationRequest;
    private final UserInfo userInfo;
    /**
     * Static, and each constructor overwrites it, so every instance uses the client passed to the
     * most recently constructed task.
     */
    private static OkHttpClient okHttpClient;

    private final AbsCredentialProvider credentialProvider;
    private TAIListener taiListener;
    /**
     * Raised by stop() and cancel() and never reset. Once it is true, onFailure stops reporting
     * errors, onOpen closes a socket that opens late, and run() ends if no socket has arrived.
     */
    private volatile boolean socketEnd = false;

    /**
     * Written by onOpen on an OkHttp thread and read by the polling loop in run(), so it is
     * volatile. It is cleared under the instance lock.
     */
    private volatile WebSocket mSocket;

    /**
     * Volatile because run() polls it in a loop; it becomes true only after the audio and end
     * frame are sent, or once the task has ended without an open socket.
     */
    private volatile boolean isExit = false;
    /**
     * Held by startConnect while the connection is requested and by each pass of the send loop in
     * run().
     */
    private final Object syncObject = new Object();

    public RecordFileOralEvaluationTaskNew(OralEvaluationRequest oralEvaluationRequest, UserInfo userInfo,
                                           OkHttpClient okHttpClient, AbsCredentialProvider credentialProvider) {
        this.oralEvaluationRequest = oralEvaluationRequest;
        this.userInfo = userInfo;
        RecordFileOralEvaluationTaskNew.okHttpClient = okHttpClient;
        this.credentialProvider = credentialProvider;
    }

    /**
     *  WebSocket连接腾讯智聆
     *
     * @param oralEvaluationRequest mRequest
     */
    public void websocketConnect(OralEvaluationRequest oralEvaluationRequest) {
        // Each connection gets a fresh voice id. The parameter map, and from it the signed URL,
        // are built from that id, the request and the user info.
        String voiceID = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + voiceID);
        Map<String, String> requestParamMap =
                WebsocketParamUtils.buildWebsocketParams(voiceID, oralEvaluationRequest, userInfo);
        String url;
        try {
            url = WebsocketParamUtils.buildServerUrl(requestParamMap, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            // URL building failed, so no socket will ever open. The error is reported with a null
            // request, and cancel() raises socketEnd so that run()'s loop exits instead of
            // waiting.
            if (taiListener != null) {
                taiListener.onError(null,
                        new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()), null, null);
            }
            cancel();
            e.printStackTrace();
            return;
        }
        AAILogger.i(TAG, url);

        Request.Builder builder = new Request.Builder();
        builder.url(url);

        // The token header is added only when the user info carries a token.
        if (userInfo.getToken() != null) {
            builder.header("X-TC-Token", userInfo.getToken());
        }
        String versionStr = String.format("Android-sdk-%s", "v2.0.7_40f6698");
        // Removing the header first leaves exactly one User-Agent value on the request.
        builder.removeHeader("User-Agent").addHeader("User-Agent", versionStr);
        Request request = builder.build();
        AAILogger.i(TAG, "prepare send websocket connect." + url);
        // This call returns at once, and the callbacks below run on OkHttp's threads. mSocket
        // becomes non-null only in onOpen.
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                AAILogger.i(TAG, "WebSocketListener onClosed" + reason);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                AAILogger.i(TAG, "WebSocketListener onClosing" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Once socketEnd is set, failures are not reported, so a failure that follows
                // stop() or cancel() stays silent. cancel() still runs, which ends run()'s loop if
                // no socket ever opened.
                if (!socketEnd && taiListener != null) {
                    if (null != response) {
                        AAILogger.i(TAG, "WebSocketListener onFailure" + response.message());
                        taiListener.onError(oralEvaluationRequest,
                                new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                        response.message()), null, null);
                    } else {
                        AAILogger.i(TAG, "WebSocketListener onFailure throwable" + t);
                        taiListener.onError(oralEvaluationRequest,
                                new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                        t != null ? t.toString() : null), null, null);
                    }
                }
                cancel();
                // The failed handshake's response is closed to release its connection.
                if (response != null) {
                    response.close();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Every text frame reaches the listener raw before parsing, including frames that
                // later fail to parse.
                if (taiListener != null) {
                    taiListener.onMessage(text);
                }
                AAILogger.i(TAG, "WebSocketListener onMessage String" + text);
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    Log.d(TAG, "jsonObject: " + jsonObject.toString());
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    // A frame such as {"code":0,"message":"ok","final":"1"} ends the evaluation:
                    // onFinish gets the raw text and cancel() closes the socket. The code check
                    // below is skipped for it.
                    if (jsonObject.has("final")) {
                        String isFinal = jsonObject.getString("final");
                        if (TextUtils.equals(isFinal, "1")) {
                            if (taiListener != null) {
                                taiListener.onFinish(text);
                            }
                            cancel();
                            return;
                        }
                    }
                    // A non-final frame with a nonzero code becomes a ServerException carrying
                    // that code and message, plus the raw text. Non-final frames with code 0 are
                    // only logged here, since the listener already received them above.
                    if (code != 0) {
                        if (taiListener != null) {
                            taiListener.onError(oralEvaluationRequest,
                                    null, new ServerException(code, message), text);
                        }
                        cancel();
                    } else {
                        AAILogger.w(TAG, "result json Parse error| json test=" + text);
                    }
                } catch (JSONException e) {
                    AAILogger.w(TAG, "result json Parse error" +
                            e + "| json test=" + text);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                AAILogger.i(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The task was stopped or cancelled while the handshake was in flight. The new
                // socket is closed with 4102, and mSocket is cleared under the same lock that
                // disConnectWebsocket uses.
                if (socketEnd) {
                    // websocket is shutdown before opened
                    AAILogger.w(TAG, "evaluation is stopped before socket open");
                    webSocket.close(4102, "evaluation is stopped before socket open");
                    synchronized (RecordFileOralEvaluationTaskNew.this) {
                        mSocket = null;
                        response.close();
                        cancel();
                    }
                } else {
                    // Publishing the socket is what lets run()'s loop send the audio.
                    mSocket = webSocket;
                    AAILogger.i(TAG, "WebSocketListener onOpen" + response.message());
                }
            }
        });
    }

    //断开连接
    public void disConnectWebsocket() {
        // The listener is cleared before the close, so frames or failures arriving afterwards
        // reach no callback.
        taiListener = null;
        synchronized (this) {
            if (mSocket != null) {
                // close() queues a close frame with code 4101, and cancel() then drops the
                // connection immediately. mSocket is nulled, so repeated calls do nothing.
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();
                mSocket = null;
                AAILogger.i(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    public void readyDisConnectWebsocket() {
        // Only the flag is raised. An open socket stays open, so the server's result can still
        // arrive and finish the task.
        socketEnd = true;
    }

    /**
     * 设置识别回调监听器
     *
     * @param taiListener
     */
    public void setTAIListener(TAIListener taiListener) {
        this.taiListener = taiListener;
    }

    public void startConnect() {
        synchronized (syncObject) {
            // This only starts the handshake; the socket is published asynchronously in onOpen.
            websocketConnect(oralEvaluationRequest);
        }
    }

    public boolean stop() {
        // Unlike cancel(), the listener and the socket are kept, so final results are still
        // delivered. It always returns true.
        readyDisConnectWebsocket();
        AAILogger.i(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    public boolean cancel() {

        // The flag is raised before disconnecting, so an onOpen racing with this call closes its
        // socket itself. It always returns true.
        readyDisConnectWebsocket();
        AAILogger.i(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.d(TAG, "the cancel is over..");
        return true;
    }

    @Override
    public void run() {
        AAILogger.i(TAG, "current thread id = " + Thread.currentThread().getId());
        startConnect();

        // Busy-waits without sleeping until the socket is open or the task has ended, then sends
        // once and exits.
        while (true) {
            if (isExit) {
                break;
            }
            synchronized (syncObject) {
                WebSocket socket = mSocket;
                if (socket != null) {
                    // The whole buffer goes out as one binary frame, and its length is read for
                    // the log, so the request must hold non-null audio data.
                    byte[] recordFileAudioData = oralEvaluationRequest.getRecordFileAudioData();
                    ByteString vedioByte = ByteString.of(recordFileAudioData);
                    socket.send(vedioByte);
                    AAILogger.i(TAG, "websocket send record file data" + recordFileAudioData.length);

                    //发送结束识别帧，指示音频已经上传完成
                    socket.send("{\"type\": \"end\"}");
                    // The loop ends here without closing the socket. The server's final or error
                    // frame triggers cancel() later.
                    isExit = true;
                } else if (socketEnd) {
                    // The task ended before any socket opened, so nothing is sent and run()
                    // returns.
                    isExit = true;
                }
            }
        }
    }
}
