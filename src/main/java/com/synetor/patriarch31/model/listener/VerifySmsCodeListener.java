/*
 * Single no-argument callback, verifySmsCodeSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface VerifySmsCodeListener {

    void verifySmsCodeSuccess();
}
