/*
 * mineInfoSuccess delivers one MineInfoEntity, and mineInfoFail delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.MineInfoEntity;

public interface MineInfoListener {

    void mineInfoSuccess(MineInfoEntity mineInfoEntity);

    void mineInfoFail(int code);
}
