/*
 * Declares only a failure callback, getIMFail, with no arguments and no success counterpart.
 */
package com.synetor.patriarch31.model.listener;

public interface GetIMListener {

    void getIMFail();
}
