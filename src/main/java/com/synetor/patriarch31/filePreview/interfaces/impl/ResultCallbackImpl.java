package com.synetor.patriarch31.filePreview.interfaces.impl;

import com.synetor.patriarch31.filePreview.interfaces.ResultCallback;

/**
 * 回调
 */
public class ResultCallbackImpl implements ResultCallback {

    /**
     * 成功
     */
    @Override
    public void onSuccess() {
    }

    /**
     * 失败
     * @param message e
     */
    @Override
    public void onError(String message) {

    }
}
