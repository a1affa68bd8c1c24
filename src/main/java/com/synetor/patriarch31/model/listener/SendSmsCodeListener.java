/*
 * Single no-argument callback, sendSmsCodeSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface SendSmsCodeListener {

    void sendSmsCodeSuccess();
}
