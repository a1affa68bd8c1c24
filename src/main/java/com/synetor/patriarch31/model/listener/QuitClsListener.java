/*
 * quitSuccess takes no arguments, while quitFail receives an int named exit.
 */
package com.synetor.patriarch31.model.listener;

public interface QuitClsListener {
    void quitSuccess();
    void quitFail(int exit);
}
