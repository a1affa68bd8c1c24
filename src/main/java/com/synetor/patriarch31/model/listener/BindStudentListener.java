/*
 * Declares one callback, bindStudentSuccess, taking no arguments and having no failure method.
 */
package com.synetor.patriarch31.model.listener;

public interface BindStudentListener {

    void bindStudentSuccess();
}
