/*
 * Gives compression event kinds fixed integer codes; fromCode scans every constant and returns
 * null for any code other than -1 or 1 to 7, so callers must null-check.
 */
package com.galrovex.uniplugin_video_utils.model;

/**
 * @desc 视频压缩返回值枚举
 */
public enum VideoCompressEnum {
  START(2),
  SUCCESS(1),
  ERROR(-1),
  COMPLETE(7),
  CANCEL(6),
  LOG(4),
  STATISTICS(3),
  PROGRESS(5);

  private final int code;

  VideoCompressEnum(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public static VideoCompressEnum fromCode(int code) {
    for (VideoCompressEnum value : values()) {
      if (value.code == code) {
        return value;
      }
    }
    return null;
  }
}
