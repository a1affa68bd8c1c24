/*
 * Lets a MediaMetadataRetriever be used in try-with-resources: close calls release, so its
 * resources are freed when the block exits.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * @Description: MyMediaMetadataRetriever
 * MediaMetadataRetriever需要调用release()才能释放
 * 这里是将其封装，实现AutoClose接口
 **/
public class MyMediaMetadataRetriever extends MediaMetadataRetriever implements AutoCloseable {
    @Override
    public void close() throws IOException {
        this.release();
    }
}
