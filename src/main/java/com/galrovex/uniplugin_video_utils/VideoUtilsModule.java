/*
 * Exposes FFmpegKit work to uni-app JavaScript: compressing a video with streamed progress and
 * logs, saving one frame as an image, listing stream properties through FFprobe, and deleting
 * cached thumbnail and compression directories. compressVideo starts an asynchronous session and
 * returns at once; its callbacks report the outcome later. isCompress, fFmpegSession and
 * lastLogInvokeTimestamp are shared by compressVideo, its completion callback, cancelCompress and
 * destroy. The last three reset all three fields, destroy only when a session exists, and while
 * isCompress is set compressVideo refuses a second job.
 */
package com.galrovex.uniplugin_video_utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.StreamInformation;
import com.galrovex.uniplugin_video_utils.model.CompressResultModel;
import com.galrovex.uniplugin_video_utils.model.ResultModel;
import com.galrovex.uniplugin_video_utils.model.VideoCompressEnum;
import com.galrovex.uniplugin_video_utils.utils.VideoUtils;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class VideoUtilsModule extends UniDestroyableModule {
    /**
     * True from just before launch until the session completes, is cancelled, or the module is
     * destroyed with a session running.
     */
    private boolean isCompress = false;
    /**
     * The running session, kept so cancelCompress can match the caller's sessionId and cancel it;
     * null when idle.
     */
    private FFmpegSession fFmpegSession;
    /**
     * Time of the last log line forwarded to JavaScript, used for the two-second throttle; 0 means
     * none yet in this run.
     */
    private long lastLogInvokeTimestamp = 0;
    public static final String CACHE_SUBDIR = "video_thumbs";
    public static final String TAG = "VideoCompress";

    /**
     * Returns without doing anything when callback is null. callback gets one final result,
     * progressBack gets repeated percentages, and logBack gets throttled FFmpeg log lines in debug
     * mode, plus progress when progressBack is absent.
     */
    @UniJSMethod(uiThread = false)
    public void compressVideo(JSONObject params,
                              final UniJSCallback callback,
                              final UniJSCallback logBack,
                              final UniJSCallback progressBack) {

        if (callback == null) return;
        if (isCompress) {
            callback.invoke(ResultModel.error("another video is compressing"));
            return;
        }

        // ---------- 读取参数 ----------
        boolean debug = params.getBooleanValue("debug");
        String filePath = params.getString("filePath");
        if (TextUtils.isEmpty(filePath)) {
            callback.invoke(ResultModel.error("filePath cannot empty"));
            return;
        }
        String preset = params.getString("preset");
        if (TextUtils.isEmpty(preset)) preset = "ultrafast";

        String vcodec = params.getString("vcodec");
        if (TextUtils.isEmpty(vcodec)) vcodec = "";

        float quality = params.getFloatValue("");
        // Out-of-range or zero quality falls back to 28: 60 becomes 28, while 23.5 is kept and
        // truncated to "23" when added to the arguments.
        if (quality < 0 || quality > 50f || quality == 0f) quality = 28f;

        boolean removeAudio = params.getBooleanValue("removeAudio");

        float fps = params.getFloatValue("fps");
        // Non-positive fps becomes 24; the value is truncated later, so 29.97 is passed as 29.
        if (fps <= 0) fps = 24f;

        boolean faststart = params.getBooleanValue("faststart");
        // Zero or a negative value means no bitrate argument is added.
        int bitrateK = params.getIntValue("bitrateK");

        String acodec = params.getString("acodec");
        if (TextUtils.isEmpty(acodec)) acodec = "copy";

        int targetWidth = params.getIntValue("targetWidth");  // 0=不改变
        int targetHeight = params.getIntValue("targetHeight");

        String outputPath = params.getString("outputPath");
        if (TextUtils.isEmpty(outputPath)) {
            // When outputPath is absent or empty, VideoUtils picks a path from the SDK instance.
            outputPath = VideoUtils.generateOutputPath(mUniSDKInstance);
        }

        // Taken before the duration probe and the launch, so the reported elapsed time includes
        // both.
        final long startBuilderTs = System.currentTimeMillis();

        // ---------- 拼装参数 ----------
        ArrayList<String> arr = new ArrayList<>();
        arr.add("");
        arr.add("");
        arr.add(filePath);

        // preset & codec
        arr.add("-preset");
        arr.add(preset);

        arr.add("");
        arr.add(vcodec);

        // frame rate
        arr.add("");
        arr.add(String.valueOf((int) fps));

        arr.add("");
        arr.add(String.valueOf((int) quality));

        // audio
        if (!removeAudio) {
            arr.add("");
            arr.add(acodec);
        } else {
            arr.add("");
        }

        // bitrate
        if (bitrateK > 0) {
            arr.add("");
            arr.add(bitrateK + "");
        }

        // scale（如提供了目标宽高）
        if (targetWidth > 0 && targetHeight > 0) {
            arr.add("");
            arr.add("scale=" + targetWidth + ":" + targetHeight);
        } else if (targetWidth > 0) {
            arr.add("");
            arr.add("scale=" + targetWidth + ":-2");
        } else if (targetHeight > 0) {
            arr.add("");
            arr.add("scale=-2:" + targetHeight);
        }

        // movflags +faststart
        if (faststart && ("".equalsIgnoreCase(vcodec)
                || "".equalsIgnoreCase(vcodec))) {
            arr.add("-movflags");
            arr.add("+faststart");
        }

        arr.add(outputPath);

        // The joined string is only logged; the session receives arr as separate arguments, so
        // paths containing spaces need no quoting.
        String command = String.join(" ", arr);
        final String outputFilePath = outputPath;

        // Set before the duration probe so another compressVideo call made meanwhile is refused.
        isCompress = true;
        // 计算进度所需：源时长（毫秒）
        final long accurateDurationMs = VideoUtils.getAccurateDurationMs(filePath);

        FFmpegKitConfig.enableRedirection();
        Log.d(TAG, String.format("", command));

        // ---------- 执行 ----------
        // 第1个回调是 Session 完成；后续是 LogCallback / StatisticsCallback
        fFmpegSession = FFmpegKit.executeWithArgumentsAsync(
                arr.toArray(new String[0]),
                session -> {
                    // Session 完成回调
                    if (progressBack != null) {
                        // 100 is sent on every completion, successful or not, before the result
                        // callback.
                        progressBack.invokeAndKeepAlive(
                                new ResultModel<>(VideoCompressEnum.PROGRESS.getCode(), "progress", 100)
                        );
                    }

                    ReturnCode code = session.getReturnCode();
                    String state = session.getState() != null ? session.getState().toString() : "UNKNOWN";
                    // A missing return code is reported as -1, and a missing state as "UNKNOWN".
                    int returnCode = code != null ? code.getValue() : -1;
                    Log.d(TAG, String.format("FFmpeg process exited with state %s and rc %s.%s。",
                            state, returnCode, session.getFailStackTrace()));

                    isCompress = false;
                    long fileSize = 0;
                    // File.length gives 0 when the output does not exist, so a run that wrote
                    // nothing reports size 0.
                    try { fileSize = new File(outputFilePath).length(); } catch (Exception ignore) {}
                    // Whole seconds, truncated, so 7850 ms gives "7".
                    long elapsedS = (System.currentTimeMillis() - startBuilderTs) / 1000;

                    CompressResultModel compressResult = new CompressResultModel();
                    compressResult.setState(state);
                    compressResult.setReturnCode(returnCode);
                    compressResult.setCompressPath(outputFilePath);
                    compressResult.setFileSize(fileSize);
                    compressResult.setElapsedStr(elapsedS + "");
                    compressResult.setFailMessage(session.getFailStackTrace());

                    // When the return code is null or matches none of the three outcomes, callback
                    // is never invoked for this run.
                    if (code != null && code.isValueSuccess()) {
                        callback.invoke(new ResultModel<>(VideoCompressEnum.SUCCESS.getCode(), "success", compressResult));
                    } else if (code != null && code.isValueCancel()) {
                        callback.invoke(new ResultModel<>(VideoCompressEnum.CANCEL.getCode(), "cancel", compressResult));
                    } else if (code != null && code.isValueError()) {
                        callback.invoke(new ResultModel<>(VideoCompressEnum.ERROR.getCode(), "error", compressResult));
                    }

                    fFmpegSession = null;
                    lastLogInvokeTimestamp = 0;
                },
                logs -> {
                    // Log 回调
                    Log.d(TAG, String.format("", logs.getMessage()));
                    if (debug && logBack != null) {
                        long now = System.currentTimeMillis();
                        // Example: messages at 0, 500 and 2100 ms after the first one: the first
                        // and third are forwarded, and the second only reaches Log.d.
                        if (lastLogInvokeTimestamp == 0 || now - lastLogInvokeTimestamp >= 2000) {
                            lastLogInvokeTimestamp = now;
                            logBack.invokeAndKeepAlive(
                                    new ResultModel<>(VideoCompressEnum.LOG.getCode(), "log", logs.getMessage())
                            );
                        }
                    }
                },
                statistics -> {
                    // Statistics 回调
                    double timeMs = statistics.getTime(); // 当前已处理时长（毫秒）
                    int percentage = 0;
                    if (accurateDurationMs > 0) {
                        // Example: 15000 ms processed of a 60000 ms source gives 25; the result is
                        // clamped to 0..100.
                        percentage = (int) Math.min(100, Math.max(0, (timeMs * 100.0) / accurateDurationMs));
                    }

                    // Progress goes to logBack only when progressBack is missing; with neither
                    // callback it is computed and dropped.
                    if (logBack != null && progressBack == null) {
                        logBack.invokeAndKeepAlive(
                                new ResultModel<>(VideoCompressEnum.PROGRESS.getCode(), "progress", percentage)
                        );
                    } else if (progressBack != null) {
                        progressBack.invokeAndKeepAlive(
                                new ResultModel<>(VideoCompressEnum.PROGRESS.getCode(), "progress", percentage)
                        );
                    }
                }
        );
    }

    /**
     * The sessionId must be the decimal id of the running session; an empty, non-numeric or
     * mismatched id, or no running session, is reported as an error without cancelling anything.
     */
    @UniJSMethod(uiThread = false)
    public void cancelCompress(JSONObject params, final UniJSCallback callback) {
        String taskId = params.getString("sessionId");
        if (TextUtils.isEmpty(taskId)) {
            if (callback != null) callback.invoke(ResultModel.error("the sessionId cannot empty"));
            return;
        }
        if (fFmpegSession == null) {
            if (callback != null) callback.invoke(ResultModel.error("current has not compress task"));
            return;
        }
        try {
            long tid = Long.parseLong(taskId);
            if (tid != fFmpegSession.getSessionId()) {
                if (callback != null) callback.invoke(ResultModel.error("sessionId not match current compress task"));
                return;
            }
        } catch (NumberFormatException e) {
            if (callback != null) callback.invoke(ResultModel.error("the sessionId is not a number"));
            return;
        }
        // State is reset and the cancel reply is sent at once, without waiting for the session's
        // own completion callback.
        fFmpegSession.cancel();
        isCompress = false;
        fFmpegSession = null;
        lastLogInvokeTimestamp = 0;
        if (callback != null) callback.invoke(new ResultModel<>(VideoCompressEnum.CANCEL.getCode(), "cancel", null));
    }

    /**
     * Saves one frame taken at timeMs (default 0) to an image file and returns its path. filename
     * defaults to the current time in milliseconds, and VideoUtils resolves the final path and
     * builds the command.
     */
    @UniJSMethod(uiThread = false)
    public void getVideoFirstFrame(JSONObject params, final UniJSCallback callback) {
        String videoPath = params.getString("filePath");
        Long timeMs = params.getLong("timeMs");
        String filename = params.getString("filename");
        if (TextUtils.isEmpty(videoPath)) {
            if (callback != null) callback.invoke(ResultModel.error("video path cannot empty"));
            return;
        }
        if (timeMs == null) timeMs = 0L;
        if (TextUtils.isEmpty(filename)) filename = String.valueOf(System.currentTimeMillis());

        int targetWidth = params.getIntValue("targetWidth");
        int targetHeight = params.getIntValue("targetHeight");

        String outputPath = params.getString("outputPath");
        final String outputFilePath = VideoUtils.resolveImageOutputPath(mUniSDKInstance, outputPath, filename);

        String cmd = VideoUtils.buildFFmpegFirstFrameCommand(videoPath, timeMs, targetWidth, targetHeight, outputFilePath);

        FFmpegKitConfig.enableRedirection();

        FFmpegKit.executeAsync(cmd, session -> {
            ReturnCode rc = session.getReturnCode();
            // Any other outcome, including a null return code, yields the generic "error" result.
            if (rc != null && rc.isValueSuccess()) {
                if (callback != null) callback.invoke(ResultModel.success("success", outputFilePath));
            } else {
                if (callback != null) callback.invoke(ResultModel.error("error"));
            }
        });
    }

    /**
     * Returns at once when callback is null. Otherwise runs FFprobe synchronously on the calling
     * thread and merges the properties of every stream into one flat object.
     */
    @UniJSMethod(uiThread = false)
    public void getVideoInfo(JSONObject params, final UniJSCallback callback, final UniJSCallback logBack) {
        if (callback == null) return;
        final String videoPath = params.getString("src");
        if (TextUtils.isEmpty(videoPath)) {
            callback.invoke(ResultModel.error("src cannot empty"));
            if (logBack != null) logBack.invoke(ResultModel.error("src cannot empty"));
            return;
        }

        MediaInformation mediaInfo = FFprobeKit.getMediaInformation(videoPath).getMediaInformation();
        if (mediaInfo == null) {
            callback.invoke(ResultModel.error("getMediaInformation returned null"));
            if (logBack != null) logBack.invoke(ResultModel.error("getMediaInformation returned null"));
            return;
        }
        JSONObject json = new JSONObject();
        List<StreamInformation> streams = mediaInfo.getStreams();
        if (streams == null || streams.isEmpty()) {
            // An empty stream list reports the same message as null media information.
            callback.invoke(ResultModel.error("getMediaInformation returned null"));
            if (logBack != null) logBack.invoke(ResultModel.error("getMediaInformation returned null"));
            return;
        }

        // Example: a video stream with codec_name h264 followed by an audio stream with codec_name
        // aac yields h264, while audio-only keys such as sample_rate still come from the audio
        // stream.
        for (int i = 0; i < streams.size(); i++) {
            StreamInformation stream = streams.get(i);
            org.json.JSONObject allProperties = stream.getAllProperties();
            Iterator<String> keys = allProperties.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                // 同名属性取第一个流的，编码、序号和类型不混用各流的值
                if (json.containsKey(key)) continue;
                try {
                    json.put(key, allProperties.get(key));
                } catch (JSONException e) {
                    Log.d(TAG, String.format("", e.getMessage()));
                }
            }
        }

        callback.invoke(ResultModel.success("success", json));
    }

    @UniJSMethod(uiThread = false)
    public void clearCachedVideoThumbs() {
        // Deletes the thumbnail subdirectory under the path rewriteUri gives for "_doc" with the
        // image type, then the matching one under the video type.
        File dir = new File(mUniSDKInstance.rewriteUri(Uri.parse("_doc"),"image").getPath(), CACHE_SUBDIR);
        if (dir.exists()) VideoUtils.deleteRecursively(dir);
        clearCachedVideoCompress();
    }

    public void clearCachedVideoCompress() {
        File dir = new File(mUniSDKInstance.rewriteUri(Uri.parse("_doc"),"video").getPath(), CACHE_SUBDIR);
        if (dir.exists()) VideoUtils.deleteRecursively(dir);
    }

    @Override
    public void destroy() {
        // Deletes both cache directories, then cancels any running session and resets the shared
        // compression state.
        clearCachedVideoThumbs();
        clearCachedVideoCompress();
        if (fFmpegSession != null) {
            fFmpegSession.cancel();
            isCompress = false;
            fFmpegSession = null;
            lastLogInvokeTimestamp = 0;
        }
    }
}
