/*
 * Single no-argument callback, registerSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface RegisterListener {

    void registerSuccess();
}
