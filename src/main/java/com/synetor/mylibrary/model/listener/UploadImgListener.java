/*
 * Callback for UploadModelImpl: it receives the uploaded image list on success, or the failure
 * code.
 */
package com.synetor.mylibrary.model.listener;

import com.synetor.mylibrary.entity.UploadImgEntity;

import java.util.List;

public interface UploadImgListener {
    void uploadImgSuccess(List<UploadImgEntity> list);

    void uploadImgFail(int statusCode);
}
