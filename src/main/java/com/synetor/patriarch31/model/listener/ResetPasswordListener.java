/*
 * Single no-argument callback, resetPasswordSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface ResetPasswordListener {

    void resetPasswordSuccess();
}
