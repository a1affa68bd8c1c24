/*
 * pullSuccess takes no arguments, while pullFail receives an int named joinStatus.
 */
package com.synetor.patriarch31.model.listener;

public interface PullParentToGroupListener {
    void pullSuccess();
    void pullFail(int joinStatus);
}
