/*
 * Runs a Tencent spoken-language evaluation session for uni-app, with audio from a file or the
 * microphone, and streams its events to one JavaScript callback. startSoe builds the SDK config
 * from the options, creates a controller and registers two listeners; those listeners, stopSoe,
 * cancelSoe and destroy share the running flag, the current callback, the request ID and the WAV
 * writer. Progress events use invokeAndKeepAlive so the callback stays usable, while result, error
 * and cancel use invoke and then drop it. Microphone audio is also copied to a WAV file whose path
 * is returned with the result.
 */
package com.galrovex.uniplugin_soe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.galrovex.uniplugin_soe.enums.SySoeEnum;
import com.galrovex.uniplugin_soe.utils.ResultModel;
import com.galrovex.uniplugin_soe.utils.SoeFileUtils;
import com.galrovex.uniplugin_soe.utils.SoeUtils;
import com.tencent.cloud.soe.TAIOralController;
import com.tencent.cloud.soe.audio.data.TAIDataSource;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 腾讯智能语音评测
 */
public class SySoeModule extends UniDestroyableModule {

    public static final String TAG = "SySoeModule";

    /**
     * 标记是否正在运行
     */
    private boolean running;

    /**
     * 腾讯智能语音评测任务ID
     */
    private int mRequestId;

    /**
     * 腾讯智能语音评测控制器
     */
    private TAIOralController taiOralController;

    /**
     * 腾讯智能语音评测回调
     */
    private UniJSCallback currentCallback;

    /**
     * WAV文件写入器
     */
    private SoeUtils.WavWriter wavWriter;

    /**
     * 是否使用文件输入，false表示使用麦克风输入
     */
    private boolean isFileInput;

    /**
     * 文件路径
     */
    private String inputFilePath;

    /**
     * 开始智能语音评测
     *
     * @param options  智能语音评测参数
     * @param callback 语音评测回调
     */
    @UniJSMethod(uiThread = true)
    public void startSoe(JSONObject options, UniJSCallback callback) {
        // A second start while a session is running cancels it and returns, so the new options are
        // ignored and both callbacks receive the cancel code.
        if (null != taiOralController && running) {
            // 如果已经在录音中则停止录音以及智能语音评测
            cancelSoe();
            if (null != callback) {
                callback.invoke(new ResultModel<>(SySoeEnum.CANCEL.getCode(), "cancel", null));
            }
            return;
        }

        // Null options or a null callback return silently, before any field changes.
        if (null == options || null == callback) {
            // 参数错误则直接返回
            return;
        }

        // The callback is kept in a field so the listeners created below, and cancelSoe, can reach
        // it after this method returns.
        currentCallback = callback;
        // running stays false until the controller is started at the end, so any early return
        // below leaves no session marked as running.
        running = false;

        // A null result means evalMode is not 3 and refText is empty.
        Map<String, Object> apiParams = getApiParams(options, callback);
        if (apiParams == null) {
            callback.invoke(ResultModel.error("参数错误"));
            // 评测类型如果不为朗读模板，且评测内容为空则直接返回
            return;
        }

        // Missing numeric keys read as 0 and missing booleans as false, so vadInterval and
        // vadVolume are 0 unless given.
        int appId = options.getIntValue("appID");
        String secretID = options.getString("secretID");
        String secretKey = options.getString("secretKey");
        String token = options.getString("token");
        String sourceType = options.getString("sourceType");
        // Only the exact string "file" selects file input; any other value, or none, selects the
        // microphone path.
        isFileInput = TextUtils.equals(sourceType, "file");
        // 是否启用VAD静音检测，true表示启用
        boolean enableVAD = options.getBooleanValue("enableVAD");
        // VAD检测间隔，enableVAD为true时有效
        int vadInterval = options.getIntValue("vadInterval");
        // VAD静音音量阈值，小于该阈值视为静音
        int vadDBThreshold = options.getIntValue("vadVolume");
        TAIConfig taiConfig;
        // stopOnVadDetected(true) is set for every session, whatever enableVAD is.
        TAIConfig.Builder builder = new TAIConfig.Builder()
                .appID(appId)
                .secretID(secretID)
                .secretKey(secretKey)
                .token(token)
                .apiParams(apiParams)
                .enableVAD(enableVAD)
                .vadInterval(vadInterval)
                .vadDBThreshold(vadDBThreshold)
                .stopOnVadDetected(true);
        // 音频输入是否为文件
        if (isFileInput) {
            // The path is kept in a field so onFinish can return it as the result path.
            inputFilePath = options.getString("filePath");
            byte[] userData;
            try {
                // The whole file is read into memory and passed to the SDK as recorded audio; a
                // read failure reports its message and returns before a controller exists, so
                // running stays false.
                userData = SoeFileUtils.readFileToBytes(inputFilePath);
            } catch (IOException e) {
                callback.invoke(ResultModel.error(e.getMessage()));
                return;
            }
            taiConfig = builder.recordAudioData(userData).build();
        } else {
            // 音频输入是否为麦克风录音，false表示使用自定义音源
            TAIDataSource customDataSource = new TAIDataSource(true);
            taiConfig = builder.dataSource(customDataSource).build();
        }

        // 创建腾讯智能语音评测控制器
        taiOralController = new TAIOralController(taiConfig);
        // 监听器，用于获取语音评测的各种回调信息
        TAIListener taiListener = new TAIListener() {
            /**
             * 获取语音评测的明细结果
             * @param result 语音评测的明细结果
             */
            @Override
            public void onMessage(String result) {
                // Each listener checks currentCallback because cancelSoe, onFinish, onError and
                // destroy set it to null; events after that are dropped.
                if (null != currentCallback) {
                    currentCallback.invokeAndKeepAlive(new ResultModel<>(SySoeEnum.MESSAGE.getCode(), "message", result));
                }
            }

            /**
             * 静音检测回调
             */
            @Override
            public void onVad() {
                if (null != currentCallback) {
                    currentCallback.invokeAndKeepAlive(new ResultModel<>(SySoeEnum.VAD.getCode(), "vad", null));
                }
            }

            /**
             * 获取语音评测的最终结果
             *
             * @param result 语音评测的最终结果
             */
            @Override
            public void onFinish(String result) {
                // For microphone input the WAV file is finished before its path is read below.
                running = false;
                if (!isFileInput) {
                    // 停止保存录音数据到WAV文件
                    try {
                        if (wavWriter != null) {
                            wavWriter.finish();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                if (null != currentCallback) {
                    JSONObject o = new JSONObject();
                    o.put("result", result);
                    // For file input the path is the caller's own input file; for microphone input
                    // it is the writer's file, or null if no writer exists.
                    o.put("path", isFileInput ? inputFilePath : (wavWriter != null ? wavWriter.getFilePath() : null));
                    o.put("requestId", mRequestId);
                    currentCallback.invoke(new ResultModel<>(SySoeEnum.RESULT.getCode(), "result", o));
                    // The final invoke ends the callback; clearing it and the request ID leaves
                    // the session with no listener.
                    currentCallback = null;
                    mRequestId = 0;
                }
            }

            /**
             * 语音评测出错信息回调
             *
             * @param oralEvaluationRequest 请求对象
             * @param clientException       客户端错误信息
             * @param serverException       服务错误信息
             * @param s1                    错误信息
             */
            @Override
            public void onError(OralEvaluationRequest oralEvaluationRequest, ClientException clientException, ServerException serverException, String s1) {
                running = false;
                if (null != currentCallback) {
                    String errorMsg;
                    // The message comes from the client exception first, then the server
                    // exception, then s1; String.valueOf turns a null s1 into the text "null".
                    if (clientException != null && clientException.getMessage() != null) {
                        errorMsg = clientException.getMessage();
                    } else if (serverException != null && serverException.getMessage() != null) {
                        errorMsg = serverException.getMessage();
                    } else {
                        errorMsg = String.valueOf(s1);
                    }
                    currentCallback.invoke(new ResultModel<>(SySoeEnum.ERROR.getCode(), "error", errorMsg));
                    currentCallback = null;
                }

                // 停止保存录音数据到WAV文件
                try {
                    // Here the writer is finished whatever the input type.
                    if (wavWriter != null) {
                        wavWriter.finish();
                    }
                } catch (Throwable ignored) {
                }
            }

            /**
             * 语音评测录音音量均值
             *
             * @param vol 音量
             */
            @Override
            public void onVolumeDb(float vol) {
                if (null != currentCallback) {
                    currentCallback.invokeAndKeepAlive(new ResultModel<>(SySoeEnum.VOLUME.getCode(), "volume", vol));
                }
            }
        };

        // 录音状态监听器
        OralEvaluationStateListener oralEvaluationStateListener = new OralEvaluationStateListener() {
            /**
             * 开始录音的回调
             */
            @Override
            public void onStartRecord(OralEvaluationRequest oralEvaluationRequest) {
                // The request ID is stored here and returned with the final result.
                mRequestId = oralEvaluationRequest.getRequestId();

                // 开始保存录音数据到WAV文件
                if (!isFileInput) {
                    try {
                        // A new writer replaces the field at each microphone start; failures are
                        // swallowed so evaluation continues without a WAV copy.
                        wavWriter = new SoeUtils.WavWriter(mUniSDKInstance.getContext(), 16000, 1, 16);
                    } catch (Throwable ignored) {
                    }
                }

                if (null != currentCallback) {
                    currentCallback.invokeAndKeepAlive(new ResultModel<>(SySoeEnum.START.getCode(), "start", null));
                }
            }

            /**
             * 停止录音的回调
             */
            @Override
            public void onStopRecord(OralEvaluationRequest oralEvaluationRequest) {
                // running is cleared when recording stops, before the result arrives, so a
                // startSoe call in between starts a new session instead of cancelling.
                running = false;

                if (null != currentCallback) {
                    // invokeAndKeepAlive keeps the callback usable for the later result or error
                    // event.
                    currentCallback.invokeAndKeepAlive(new ResultModel<>(SySoeEnum.COMPLETE.getCode(), "complete", null));
                }

                // 停止保存录音数据到WAV文件
                if (!isFileInput) {
                    try {
                        if (wavWriter != null) {
                            wavWriter.finish();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }

            /**
             * 录音数据回调
             *
             * @param audioBuffer 录音数据
             * @param length      录音数据长度
             */
            @Override
            public void onAudioData(short[] audioBuffer, int length) {
                // 将录音数据保存到WAV文件
                if (!isFileInput && wavWriter != null && audioBuffer != null && length > 0) {
                    // Only microphone samples are written, and length bounds how many entries of
                    // audioBuffer are appended.
                    try {
                        wavWriter.append(audioBuffer, length);
                    } catch (Throwable ignored) {
                    }
                }
            }
        };

        // running is set just before starting, after both listeners exist; the listeners clear it
        // again on stop, finish or error.
        running = true;
        taiOralController.startOralEvaluation(taiListener, oralEvaluationStateListener);
    }

    /**
     * Builds the SDK API parameters from options, mapping camelCase keys to snake_case ones; the
     * TreeMap keeps them in key order.
     */
    private static Map<String, Object> getApiParams(JSONObject options, UniJSCallback callback) {
        final Map<String, Object> params = new TreeMap<>();

        // 测评模式，3时评测内容非必传
        int evalMode = options.getIntValue("evalMode");
        params.put("eval_mode", evalMode);

        // 获取评测内容
        String refText = options.getString("refText");
        // With evalMode 3 refText may be empty; any other mode, including 0 when the key is
        // missing, needs refText, else the callback gets "refText is empty" and null is returned.
        if (evalMode != 3 && TextUtils.isEmpty(refText)) {
            callback.invoke(ResultModel.error("refText is empty"));
            return null;
        }
        // For mode 3 with no refText, ref_text is stored as null.
        params.put("ref_text", refText);

        // 评测引擎服务类型，默认16k_en
        String serverEngineType = options.getString("serverEngineType");
        // An empty or missing engine type falls back to "16k_en".
        if (TextUtils.isEmpty(serverEngineType)) {
            serverEngineType = "16k_en";
        }
        params.put("server_engine_type", serverEngineType);

        // 结果格式
        int textMode = options.getIntValue("textMode");
        params.put("text_mode", textMode);

        // 评分区间系数
        double scoreCoeff = options.getDoubleValue("scoreCoeff");
        params.put("score_coeff", scoreCoeff);

        // 是否计算分句结果
        int sentenceInfoEnabled = options.getIntValue("sentenceInfoEnabled");
        params.put("sentence_info_enabled", sentenceInfoEnabled);

        // 录音模式
        int recMode = options.getIntValue("recMode");
        params.put("rec_mode", recMode);

        String keyword = options.getString("keyword");
        // keyword is the only key left out when empty; the other numeric keys are always present,
        // with 0 when missing.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        // 语音文件格式。
        int voiceFormat = options.getIntValue("voiceFormat");
        params.put("voice_format", voiceFormat);

        return params;
    }

    /**
     * 停止智能语音评测
     */
    @UniJSMethod
    public void stopSoe() {
        // Unlike cancelSoe, stopping keeps currentCallback, so the listener events that follow can
        // still reach JavaScript.
        running = false;
        if (null != taiOralController) {
            taiOralController.stopOralEvaluation();
        }
    }

    /**
     * 取消智能语音评测
     */
    @UniJSMethod
    public void cancelSoe() {
        // Cancelling ends the JavaScript side at once: the callback gets the cancel code and is
        // cleared, so later listener events are dropped.
        running = false;
        if (null != taiOralController) {
            taiOralController.cancelOralEvaluation();
        }
        if (null != currentCallback) {
            currentCallback.invoke(new ResultModel<>(SySoeEnum.CANCEL.getCode(), "cancel", null));
            currentCallback = null;
        }

        // 停止保存录音数据到WAV文件
        try {
            if (wavWriter != null) {
                wavWriter.finish();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 插件销毁回调
     */
    @Override
    public void destroy() {
        // The controller is cancelled, released and nulled, so a later startSoe sees no running
        // session and builds a new one.
        running = false;
        if (null != taiOralController) {
            taiOralController.cancelOralEvaluation();
            taiOralController.release();
            taiOralController = null;
        }
        currentCallback = null;

        // 停止保存录音数据到WAV文件
        try {
            if (wavWriter != null) {
                wavWriter.finish();
            }
        } catch (Throwable ignored) {
        }

        // 清理临时wav数据
        try {
            // Temporary WAV files are cleared when the module is destroyed; failures are ignored.
            SoeUtils.clearWavDir(mUniSDKInstance.getContext());
        } catch (Throwable ignored) {
        }
    }
}
