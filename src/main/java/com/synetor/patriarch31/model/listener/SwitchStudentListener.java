/*
 * Single no-argument callback, switchStudentSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface SwitchStudentListener {

    void switchStudentSuccess();
}
