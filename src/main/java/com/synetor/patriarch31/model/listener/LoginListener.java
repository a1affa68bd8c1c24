/*
 * Single no-argument callback, loginSuccess, with no failure counterpart declared alongside it.
 */
package com.synetor.patriarch31.model.listener;

public interface LoginListener {

    void loginSuccess();
}
