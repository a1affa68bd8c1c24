/*
 * Reads a video's duration in milliseconds, taking FFprobe's value first and falling back to
 * Android's MediaMetadataRetriever. Also builds cache-directory output paths and single-quoted
 * path strings; all helpers are static and share no state.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.FFprobeSession;
import com.arthenica.ffmpegkit.MediaInformation;

import java.io.File;

public class VideoUtils {
    // 1. 获取视频时长 (毫秒) - 使用 Android 原生 API (不受 FFmpeg 影响)
    public static Long getVideoDurationMs(String sourcePath){
        // 使用 try-with-resources 语法自动释放资源
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            // An unreadable or missing source throws here, and the catch below turns any such
            // failure into 0.
            retriever.setDataSource(sourcePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if(TextUtils.isEmpty(durationStr)){
                return 0L;
            }
            // The retriever reports whole milliseconds as text; text that is not a number makes
            // valueOf throw, which also ends in 0.
            return Long.valueOf(durationStr);
        } catch (Exception e) {
            // 读取失败时返回 0
            return 0L;
        }
    }

    // 2. 获取准确时长 (毫秒) - 优先用 FFprobe，失败则回退到方法1
    public static long getAccurateDurationMs(String sourcePath) {
        try {
            FFprobeSession session = FFprobeKit.getMediaInformation(sourcePath);
            MediaInformation info = session.getMediaInformation();
            if (info != null) {
                String durStr = info.getDuration(); // 秒字符串，可能为空
                if (!TextUtils.isEmpty(durStr)) {
                    try {
                        double seconds = Double.parseDouble(durStr);
                        // The cast truncates, so "12.3456" seconds becomes 12345 ms.
                        return (long) (seconds * 1000d);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached when FFprobe throws, gives no information, or returns an empty or unparsable
        // duration; the fallback itself returns 0 on failure.
        return getVideoDurationMs(sourcePath);
    }

    public static String generateOutputPath(Context context) {
        File cacheDir = context.getCacheDir();
        // The name is the current time in milliseconds, so two calls in the same millisecond give
        // the same path.
        File videoFile = new File(cacheDir, System.currentTimeMillis() + ".mp4");
        return videoFile.getPath();
    }
    // 辅助方法：对路径进行单引号包裹并转义内部单引号
    public static String quote(String path) {
        // Null or empty gives an empty string rather than a pair of quotes; otherwise a'b becomes
        // 'a\'b'.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // 将路径中的单引号替换为转义序列，然后用单引号包裹
        return "'" + path.replace("'", "\\'") + "'";
    }
}
