/*
 * Pairs a no-argument logoutSuccess with a logoutFail callback that carries an int code.
 */
package com.synetor.patriarch31.model.listener;

public interface LogoutListener {

    void logoutSuccess();

    void logoutFail(int code);

}
