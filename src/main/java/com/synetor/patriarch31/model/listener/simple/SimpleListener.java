/*
 * Callback pair for an async result: a typed success value, or an int failure code.
 */
package com.synetor.patriarch31.model.listener.simple;

public interface SimpleListener<T> {
    void success(T response);

    void fail(int code);
}
