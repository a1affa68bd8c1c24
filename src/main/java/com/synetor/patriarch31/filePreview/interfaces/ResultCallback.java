/*
 * Reports whether loading the reader plugins succeeded, with a message on failure.
 */
package com.synetor.patriarch31.filePreview.interfaces;

public interface ResultCallback {
    void onSuccess();

    void onError(String message);
}
