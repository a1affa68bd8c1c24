/*
 * Single no-argument callback, mineUpdateInfoSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface MineUpdateInfoListener {
    void mineUpdateInfoSuccess();
}
