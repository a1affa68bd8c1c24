/*
 * Declares uploading a list of local image paths, reporting through a listener.
 */
package com.synetor.mylibrary.model;

import com.synetor.mylibrary.model.listener.UploadImgListener;

import java.util.List;

public interface UploadModel {
    void uploadImg(List<String> imgPaths, UploadImgListener listener);
}
