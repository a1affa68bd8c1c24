/*
 * Single no-argument callback, relearnApplySuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface RelearnApplyListener {
    void relearnApplySuccess();
}
