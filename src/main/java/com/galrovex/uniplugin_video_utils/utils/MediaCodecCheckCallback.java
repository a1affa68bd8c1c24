/*
 * Receives the codec probe outcome: three capability flags plus a label list, or an error text.
 */
package com.galrovex.uniplugin_video_utils.utils;

import java.util.List;

public interface MediaCodecCheckCallback {
  void onResult(boolean h264Encode, boolean h264Decode, boolean h265Encode, List<String> supportedCodecs);
  void onError(String errorMessage);
}
