/*
 * Declares joining and quitting a class by its class code, each reporting its outcome through its
 * own listener.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.JoinClsListener;
import com.synetor.patriarch31.model.listener.QuitClsListener;

public interface ClsModel {
    void joinclass(String classCode, JoinClsListener listener);
    void quitclass(String classCode, QuitClsListener listener);
}
