/*
 * Lets MediaMetadataRetriever be used in try-with-resources; close only calls release.
 */
package com.galrovex.uniplugin_video_utils.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class MyMediaMetadataRetriever extends android.media.MediaMetadataRetriever implements AutoCloseable {
  @Override
  public void close() throws IOException {
    super.release();
  }
}
