/*
 * Runs one spoken-evaluation session for a recorded audio file over a WebSocket. run() opens the
 * connection through startConnect and websocketConnect. The listener's onOpen stores the socket,
 * and the run loop then sends the whole recording followed by an end message. Text replies go to
 * the TAIListener: a reply with final "1" triggers onFinish, and a non-zero code triggers onError,
 * and both then call cancel. cancel sets socketEnd and isExit, clears the listener and closes the
 * socket. stop only sets socketEnd, so a socket that opens after stop closes itself in onOpen.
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
 * 文件语音评估任务：每次语音评估，生成一个，处理双向连接，接收双向消息，分发评估结果等
 */
public class RecordFileOralEvaluationTask implements Runnable {

    private static final String TAG = RecordFileOralEvaluationTask.class.getName();

    /**
     * 用户设置的OKHttpClient
     */
    private static OkHttpClient okHttpClient;
    /**
     * WebSocket 实例
     */
    private WebSocket mSocket;
    /**
     * socketEnd 表示结束
     */
    private boolean socketEnd = false;

    /**
     * 标志线程结束的标志
     */
    private volatile boolean isExit = false;

    /**
     * 上传流程锁
     */
    private final Object syncObject = new Object();
    /**
     * 一些请求参数
     */
    private final OralEvaluationRequest oralEvaluationRequest;
    /**
     * 一些请求参数
     */
    private final UserInfo userInfo;

    /**
     * 凭证提供者
     */
    private final AbsCredentialProvider credentialProvider;

    /**
     * Every use checks for null because disConnectWebsocket clears it, so no callbacks reach the
     * client after cancel.
     */
    private TAIListener taiListener;


    public RecordFileOralEvaluationTask(OralEvaluationRequest oralEvaluationRequest, UserInfo userInfo,
                                        OkHttpClient okHttpClient, AbsCredentialProvider credentialProvider) {
        this.oralEvaluationRequest = oralEvaluationRequest;
        this.userInfo = userInfo;
        // The field is static, so each new task replaces the client that every instance uses for
        // later connections.
        RecordFileOralEvaluationTask.okHttpClient = okHttpClient;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Builds a signed server URL from the request, user info and credentials, then starts an
     * asynchronous WebSocket connection whose callbacks drive the rest of the session.
     */
    public void websocketConnect(final OralEvaluationRequest oralEvaluationRequest) {
        // A fresh voice id is made for each connection and logged so server results can be matched
        // to it.
        String mVoiceId = VoiceIdFactory.voiceId();
        AAILogger.i(TAG, "voiceId = " + mVoiceId);
        Map<String, String> params = WebsocketParamUtils.buildWebsocketParams(mVoiceId, oralEvaluationRequest, userInfo);
        String serverUrl = "";

        try {
            serverUrl = WebsocketParamUtils.buildServerUrl(params, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            if (taiListener != null) {
                taiListener.onError(null,
                        new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString()), null, null);
            }
            // If the URL cannot be encoded, the error is reported with a null request, and cancel
            // ends the run loop, which would otherwise wait for a socket that never comes.
            cancel();
            e.printStackTrace();
            return;
        }
        AAILogger.i(TAG, serverUrl);
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(serverUrl);
        // if global token is not null, attach token in request
        if (userInfo.getToken() != null) {
            // The token header is added only when a token is present.
            reqBuilder.header("X-TC-Token", userInfo.getToken());
        }
        String userAgent = String.format("Android-sdk-%s", "v2.0.7_40f6698");
        // Removing before adding leaves exactly one User-Agent header.
        reqBuilder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);
        Request request = reqBuilder.build();

        AAILogger.i(TAG, "prepare send websocket connect." + serverUrl);
        // newWebSocket returns at once; the socket is usable only after onOpen sets mSocket, which
        // run() waits for.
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
                // Once stop or cancel has set socketEnd, failures are not reported, so a close
                // started on this side is not shown to the client as an error.
                if (!socketEnd && taiListener != null) {
                    if (response != null) {
                        AAILogger.i(TAG, "WebSocketListener onFailure" + response.message());
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                response.message()), null, null);
                    } else {
                        AAILogger.i(TAG, "WebSocketListener onFailure throwable" + t);
                        taiListener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                                t != null ? t.toString() : null), null, null);
                    }
                }
                // Cancel runs on every failure, so the run loop ends even if the socket never
                // opened.
                cancel();

                // Closing the handshake response releases its resources.
                if (response != null) {
                    response.close();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Each raw text frame is passed on before parsing, so the client sees intermediate
                // replies too.
                if (taiListener != null) {
                    taiListener.onMessage(text);
                }
                AAILogger.i(TAG, "WebSocketListener onMessage String" + text);
                // 返回的数据将以Json string的形式到来，解析code、message和final，只有在final为1的时候表示评估结束
                JSONObject returnJson;
                try {
                    returnJson = new JSONObject(text);
                    Log.d(TAG, "jsonObject: " + returnJson.toString());
                    // A missing code or message throws JSONException, which is only logged; the
                    // session then stays open and is not cancelled.
                    int code = returnJson.getInt("code");
                    String message = returnJson.getString("message");

                    // 判断评估是否结束了，通过final参数
                    if (returnJson.has("final")
                            && TextUtils.equals(returnJson.getString("final"), "1")) {
                        if (taiListener != null) {
                            taiListener.onFinish(text);
                        }
                        cancel();
                    } else {
                        // response.code 是错误码，0表示没错
                        if (code != 0) {
                            // 有错误的时候，需要发错误给客户端
                            if (taiListener != null) {
                                // For example, {"code":1,"message":"x"} with no final becomes
                                // ServerException(1, "x") plus the raw text, and then the session
                                // is cancelled.
                                taiListener.onError(oralEvaluationRequest, null, new ServerException(code, message), text);
                            }
                            cancel();
                        } else {
                            // A reply with code 0 and no final "1" is an intermediate reply: it is
                            // logged and the session keeps waiting.
                            AAILogger.w(TAG, "result json Parse error" + "| json test=" + text);
                        }
                    }
                } catch (JSONException e) {
                    AAILogger.w(TAG, "result json Parse error" + e + "| json test=" + text);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary frames from the server are only logged.
                AAILogger.i(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                // Here stop or cancel ran before the handshake ended, so no socket was stored for
                // them to close.
                if (socketEnd) {
                    // 走到这里，表示已经走过stop方法，但是此时还未获得 websocket 对象，需要在这里处理close
                    AAILogger.w(TAG, "evaluation is stopped before socket open");
                    webSocket.close(4102, "evaluation is stopped before socket open");
                    // This locks the same monitor as disConnectWebsocket, so clearing mSocket
                    // cannot interleave with a close there.
                    synchronized (RecordFileOralEvaluationTask.this) {
                        mSocket = null;
                        response.close();
                        cancel();
                    }
                } else {
                    // Publishing the socket is what lets the run loop send the audio.
                    mSocket = webSocket;
                    AAILogger.i(TAG, "WebSocketListener onOpen" + response.message());
                }
            }
        });

    }

    /**
     * cancel中的断开使用
     */
    public void disConnectWebsocket() {
        // The listener is cleared before closing, so callbacks caused by this close are not
        // delivered.
        taiListener = null;
        synchronized (this) {
            if (mSocket != null) {
                // close queues a close frame with code 4101, and cancel then drops the connection
                // without waiting for the server's reply.
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();
                mSocket = null;
                AAILogger.i(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    /**
     * 标记连接即将结束
     */
    public void readyDisConnectWebsocket() {
        // socketEnd is only ever set to true. It suppresses failure reports and makes a late
        // onOpen close its socket.
        socketEnd = true;
    }


    public void setTAIListener(TAIListener listener) {
        taiListener = listener;
    }

    public void startConnect() {
        // This holds syncObject, the lock the run loop takes before sending.
        synchronized (syncObject) {
            websocketConnect(oralEvaluationRequest);
        }
    }

    /**
     * stop neither closes the socket nor ends the run loop; the session ends when a final reply or
     * a failure leads to cancel.
     */
    public boolean stop() {
        readyDisConnectWebsocket();
        AAILogger.i(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    /**
     * cancel is called both from OkHttp callback threads and from client code. Calling it again is
     * harmless because the socket is closed only while mSocket is non-null.
     */
    public boolean cancel() {
        readyDisConnectWebsocket();
        isExit = true;
        AAILogger.i(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.d(TAG, "the cancel is over..");
        return true;
    }

    @Override
    public void run() {
        AAILogger.i(TAG, "current thread id = " + Thread.currentThread().getId());

        startConnect();

        // The loop keeps checking under the lock until onOpen publishes the socket or cancel sets
        // isExit.
        while (!isExit) {
            synchronized (syncObject) {
                if (mSocket != null) {
                    // The whole recording goes out as one binary frame, and the end message then
                    // tells the server that no more audio follows.
                    byte[] fileBytes = oralEvaluationRequest.getRecordFileAudioData();
                    ByteString byteString = ByteString.of(fileBytes);
                    mSocket.send(byteString);
                    AAILogger.i(TAG, "websocket send record file data" + fileBytes.length);
                    mSocket.send("{\"type\": \"end\"}");
                    // run returns once the data is sent. Results arrive later on OkHttp's threads
                    // through the listener.
                    isExit = true;
                }
            }
        }
    }
}
