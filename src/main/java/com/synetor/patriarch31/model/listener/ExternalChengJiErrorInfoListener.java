/*
 * The success callback receives an ExternalChengJiErrorInfoEntity, while the failure callback
 * receives only an int code and no entity.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;

public interface ExternalChengJiErrorInfoListener {
    void chengJiErrorInfoSuccess(ExternalChengJiErrorInfoEntity entity);
    void chengJiErrorInfoFail(int code);
}
