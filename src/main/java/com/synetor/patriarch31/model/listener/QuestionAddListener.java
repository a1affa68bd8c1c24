/*
 * Single success callback delivering a String recordId; no failure method is declared.
 */
package com.synetor.patriarch31.model.listener;

public interface QuestionAddListener {
    void questionAddSuccess(String recordId);
}
