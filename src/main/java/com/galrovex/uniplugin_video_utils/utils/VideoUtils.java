/*
 * Static helpers for a video plugin. They read durations through MediaMetadataRetriever or
 * FFprobe, and build output paths either under the "_doc" root rewritten by the SDK instance or at
 * a caller-chosen location. They grab, scale and save single frames as JPEG or PNG, build an
 * FFmpeg command that exports one frame, and probe FFmpeg's encoder and decoder lists for
 * MediaCodec H.264 and HEVC support. extractAndSaveFrame chains getFrameAtMs, scaleBitmapIfNeeded
 * and saveBitmap, then recycles the bitmaps. The codec probe runs two FFmpeg commands in order,
 * and the second starts only from the first one's completion callback.
 */
package com.galrovex.uniplugin_video_utils.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.MediaInformationSession;
import com.arthenica.ffmpegkit.ReturnCode;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoUtils {

  /**
   * Returns the container-reported duration in milliseconds. It returns 0 both for empty metadata
   * and for any thrown error, such as a bad path or non-numeric text, so 0 cannot tell failure
   * from an empty value.
   */
  public static Long getVideoDurationMs(String videoPath) {
    try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
      retriever.setDataSource(videoPath);
      String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      retriever.release();

      if (TextUtils.isEmpty(durationStr)) {
        return 0L;
      }

      return Long.valueOf(durationStr);
    } catch (Exception e) {
      return 0L;
    }
  }

  /**
   * FFprobe reports seconds as text, which is converted to milliseconds by truncation, e.g.
   * "12.3456" gives 12345. Missing information or any Throwable, Errors included, falls back to
   * getVideoDurationMs.
   */
  public static long getAccurateDurationMs(String videoPath) {
    try {
      MediaInformationSession session = FFprobeKit.getMediaInformation(videoPath);
      MediaInformation mediaInformation = session.getMediaInformation();
      if (mediaInformation != null) {
        String durationStr = mediaInformation.getDuration();
        if (!TextUtils.isEmpty(durationStr)) {
          double durationSeconds = Double.parseDouble(durationStr);
          return (long) (durationSeconds * 1000);
        }
      }
    } catch (Throwable ignored) {
    }
    return getVideoDurationMs(videoPath);
  }

  /** 生成导出视频路径（安卓沙盒内） */
  public static String generateOutputPath(AbsSDKInstance instance) {
    File downDir = new File(instance.rewriteUri(Uri.parse("_doc"), "video").getPath());
    return new File(downDir, System.currentTimeMillis() + ".mp4").getPath();
  }

  /**
   * Writes into the sandbox image/video_thumbs folder, creating it when missing. An empty name
   * becomes frame_<millis>.jpg. Suffix checks are case-sensitive, so "a.PNG" becomes "a.PNG.jpg".
   * Only a ".png" ending selects PNG; everything else is JPEG at quality 90. Returns the absolute
   * path.
   */
  public static String saveBitmapToLocal(AbsSDKInstance instance, Bitmap bitmap, String fileName) throws IOException {
    File imageDir = new File(instance.rewriteUri(Uri.parse("_doc"), "image").getPath());
    File saveDir = new File(imageDir, "video_thumbs");
    if (!saveDir.exists()) {
      saveDir.mkdirs();
    }
    if (TextUtils.isEmpty(fileName)) {
      fileName = "frame_" + System.currentTimeMillis() + ".jpg";
    }
    if (!(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png"))) {
      fileName = fileName + ".jpg";
    }
    File file = new File(saveDir, fileName);
    FileOutputStream fos = new FileOutputStream(file);
    Bitmap.CompressFormat format = fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    bitmap.compress(format, 90, fos);
    fos.flush();
    fos.close();
    return file.getAbsolutePath();
  }

  /**
   * Depth-first, because File.delete cannot remove a non-empty directory, so children go before
   * their folder. A null listing skips the children, and the delete results are ignored.
   */
  public static void deleteRecursively(File file) {
    if (file.isDirectory()) {
      File[] list = file.listFiles();
      if (list != null) {
        for (File f : list) {
          deleteRecursively(f);
        }
      }
    }
    file.delete();
  }

  /**
   * Uses the same folder and naming rules as saveBitmapToLocal but only returns the path: it
   * creates the folder but not the file.
   */
  public static String generateImageOutputPath(AbsSDKInstance instance, String fileName) {
    File imageDir = new File(instance.rewriteUri(Uri.parse("_doc"), "image").getPath());
    File saveDir = new File(imageDir, "video_thumbs");
    if (!saveDir.exists()) {
      saveDir.mkdirs();
    }
    if (TextUtils.isEmpty(fileName)) {
      fileName = "frame_" + System.currentTimeMillis() + ".jpg";
    }
    if (!(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png"))) {
      fileName = fileName + ".jpg";
    }
    File file = new File(saveDir, fileName);
    return file.getPath();
  }

  /**
   * 解析图片输出路径：
   * - 若 savePath 为空：返回沙盒目录 + 文件名
   * - 若 savePath 看起来是文件（含后缀），则确保其父目录存在，直接返回该路径
   * - 否则将 savePath 视为目录，确保目录存在后返回 dir + 文件名
   */
  public static String resolveImageOutputPath(AbsSDKInstance instance, String savePath, String fileName) {
    // An empty savePath falls back to the sandbox thumbnail folder.
    if (TextUtils.isEmpty(savePath)) {
      return generateImageOutputPath(instance, fileName);
    }
    File inputFile = new File(savePath);
    // A lowercase image suffix marks savePath as a file path; fileName is then ignored and only
    // the parent folder is created.
    if (savePath.endsWith(".jpg") || savePath.endsWith(".jpeg") || savePath.endsWith(".png")) {
      File parent = inputFile.getParentFile();
      if (parent != null && !parent.exists()) {
        parent.mkdirs();
      }
      return inputFile.getPath();
    }

    // Any other savePath is treated as a directory and created when missing.
    if (!inputFile.exists()) {
      inputFile.mkdirs();
    }
    if (TextUtils.isEmpty(fileName)) {
      // This default name has no suffix; the next step appends ".jpg", giving the same result as
      // the other helpers.
      fileName = "frame_" + System.currentTimeMillis();
    }
    if (!(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png"))) {
      fileName = fileName + ".jpg";
    }
    File file = new File(inputFile, fileName);
    return file.getPath();
  }

  /**
   * Builds one command string with these parts: overwrite (-y), input, optional seek, optional
   * scale, a single video frame, no audio, output. Because -ss follows -i, FFmpeg decodes up to
   * the seek point rather than jumping to it. For example, timeMs 1500 becomes "-ss 1.5", and a
   * width of 320 alone gives scale=320:-2, which keeps the aspect ratio with an even height.
   */
  public static String buildFFmpegFirstFrameCommand(String videoPath, long timeMs, int targetWidth, int targetHeight, String outputPath) {
    List<String> args = new ArrayList<>();
    args.add("-y");
    args.add("-i");
    args.add(quote(videoPath));

    // Zero or negative times leave out -ss, so the first frame is taken.
    if (timeMs > 0) {
      args.add("-ss");
      args.add(String.valueOf(timeMs / 1000.0));
    }

    if (targetWidth > 0 && targetHeight > 0) {
      args.add("-vf");
      args.add("scale=" + targetWidth + ":" + targetHeight);
    } else if (targetWidth > 0) {
      args.add("-vf");
      args.add("scale=" + targetWidth + ":-2");
    } else if (targetHeight > 0) {
      args.add("-vf");
      args.add("scale=-2:" + targetHeight);
    }

    args.add("-frames:v");
    args.add("1");
    args.add("-an");
    args.add(quote(outputPath));
    // Arguments are joined with spaces, so paths rely on quote to survive embedded spaces.
    return TextUtils.join(" ", args);
  }

  /**
   * Wraps a path in single quotes and turns each inner quote into backslash-quote, e.g. it's.mp4
   * becomes 'it\'s.mp4'. An empty or null path yields an empty string.
   */
  public static String quote(String path) {
    if (TextUtils.isEmpty(path)) {
      return "";
    }

    return "'" + path.replace("'", "\\'") + "'";
  }

  /** 获取指定视频路径在指定毫秒处的截图 */
  public static Bitmap getFrameAtMs(String videoPath, long timeMs) {
    try (MyMediaMetadataRetriever mediaMetadataRetriever = new MyMediaMetadataRetriever()) {
      mediaMetadataRetriever.setDataSource(videoPath);
      long micro = Math.max(0L, timeMs) * 1000L;
      return mediaMetadataRetriever.getFrameAtTime(micro, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
    } catch (Exception e) {
      return null;
    }
  }

  /** 将图片等比或强制缩放到指定宽高（若未指定则不缩放） */
  public static Bitmap scaleBitmapIfNeeded(Bitmap src, int targetWidth, int targetHeight) {
    if (src == null) {
      return null;
    }
    int srcWidth = src.getWidth();
    int srcHeight = src.getHeight();
    if (targetWidth <= 0 && targetHeight <= 0) {
      return src;
    }
    int dstWidth;
    int dstHeight;
    if (targetWidth > 0 && targetHeight > 0) {
      dstWidth = targetWidth;
      dstHeight = targetHeight;
    } else if (targetWidth > 0) {
      dstWidth = targetWidth;
      dstHeight = Math.max(1, (int) Math.round(srcHeight * (targetWidth * 1.0 / srcWidth)));
    } else {
      dstHeight = targetHeight;
      dstWidth = Math.max(1, (int) Math.round(srcWidth * (targetHeight * 1.0 / srcHeight)));
    }
    if (dstWidth == srcWidth && dstHeight == srcHeight) {
      return src;
    }
    return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, true);
  }

  /** 保存Bitmap：当 savePath 指向目录或为空时，生成文件名并写入 */
  public static String saveBitmap(AbsSDKInstance instance, Bitmap bitmap, String fileName, String savePath) throws IOException {
    if (bitmap == null) {
      return null;
    }

    File dir;
    File targetFile;
    if (!TextUtils.isEmpty(savePath)) {
      dir = new File(savePath);
      // A folder that does not exist yet and has no trailing slash is not seen as a directory, so
      // it is written as a file.
      if (savePath.endsWith("/") || dir.isDirectory()) {
        if (!dir.exists()) {
          dir.mkdirs();
        }
        if (TextUtils.isEmpty(fileName)) {
          fileName = "frame_" + System.currentTimeMillis() + ".jpg";
        }

        if (!(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png"))) {
          fileName = fileName + ".jpg";
        }
        targetFile = new File(dir, fileName);
      } else {
        // 视为完整文件
        File parent = dir.getParentFile();
        if (parent != null && !parent.exists()) {
          parent.mkdirs();
        }
        targetFile = dir;
      }
    } else {
      File imageDir = new File(instance.rewriteUri(Uri.parse("_doc"), "image").getPath());
      File saveDir = new File(imageDir, "video_thumbs");
      if (!saveDir.exists()) {
        saveDir.mkdirs();
      }
      if (TextUtils.isEmpty(fileName)) {
        fileName = "frame_" + System.currentTimeMillis() + ".jpg";
      }
      if (!(fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png"))) {
        fileName = fileName + ".jpg";
      }
      targetFile = new File(saveDir, fileName);
    }

    FileOutputStream fos = new FileOutputStream(targetFile);
    // The format comes from the final file name. Only a lowercase ".png" ending writes PNG; any
    // other name, e.g. one ending ".webp", gets JPEG data.
    Bitmap.CompressFormat format = targetFile.getName().endsWith(".png")
        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    bitmap.compress(format, 90, fos);
    fos.flush();
    fos.close();
    return targetFile.getAbsolutePath();
  }

  /** 提取并保存帧（可指定输出宽高与保存路径） */
  public static String extractAndSaveFrame(AbsSDKInstance instance, String videoPath, long timeMs, int targetWidth, int targetHeight, String fileName, String savePath) throws IOException {
    Bitmap raw = getFrameAtMs(videoPath, timeMs);
    if (raw == null) {
      return null;
    }
    Bitmap scaled = scaleBitmapIfNeeded(raw, targetWidth, targetHeight);
    try {
      return saveBitmap(instance, scaled, fileName, savePath);
    } finally {
      if (scaled != null && scaled != raw) {
        scaled.recycle();
      }
      if (raw != null) {
        raw.recycle();
      }
    }
  }

  /**
   * Runs "ffmpeg -encoders" asynchronously and searches the full log text for the MediaCodec
   * encoder names. On success the decoder check follows and reports through the callback; a failed
   * return code calls onError instead. Either way the callback fires after this method has
   * returned.
   */
  public static void checkMediaCodecSupport(MediaCodecCheckCallback callback) {
    FFmpegKit.executeAsync("-encoders", session -> {
      ReturnCode returnCode = session.getReturnCode();
      String log = session.getAllLogsAsString();
      if (returnCode.isValueSuccess()) {
        // 检查编码器支持
        boolean h264mcEncode = log.contains("h264_mediacodec");
        boolean h265mcEncode = log.contains("hevc_mediacodec");
        // 异步执行解码器检查
        checkDecoders(h264mcEncode, h265mcEncode, callback);
      } else {
        callback.onError("FFmpeg command failed");
      }
    });
  }

  private static void checkDecoders(boolean h264mcEncode, boolean h265mcEncode, MediaCodecCheckCallback callback) {
    // The decoder run's return code is not checked; a failed run simply yields false for both
    // decoders.
    FFmpegKit.executeAsync("-decoders", session -> {
      String log = session.getAllLogsAsString();
      // 检查解码器支持
      boolean h264mcDecode = log.contains("h264_mediacodec");
      boolean h265mcDecode = log.contains("hevc_mediacodec");
      // 构建支持的编解码器列表
      List<String> supportedCodecs = new ArrayList<>();
      if (h264mcEncode) {
        supportedCodecs.add("h264_mediacodec (encode)");
      }
      if (h264mcDecode) {
        supportedCodecs.add("h264_mediacodec (decode)");
      }
      if (h265mcEncode) {
        supportedCodecs.add("hevc_mediacodec (encode)");
      }
      if (h265mcDecode) {
        supportedCodecs.add("hevc_mediacodec (decode)");
      }
      // HEVC decode support shows up only in the list, since the callback has no flag for it.
      callback.onResult(h264mcEncode, h264mcDecode, h265mcEncode, supportedCodecs);
    });
  }
}
