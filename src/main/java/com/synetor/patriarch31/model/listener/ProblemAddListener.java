/*
 * Single no-argument callback, problemAddSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface ProblemAddListener {
    void problemAddSuccess();
}
