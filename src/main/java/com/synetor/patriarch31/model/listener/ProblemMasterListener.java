/*
 * Single no-argument callback, problemMasterSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface ProblemMasterListener {
    void problemMasterSuccess();
}
