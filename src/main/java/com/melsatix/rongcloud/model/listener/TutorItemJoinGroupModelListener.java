/*
 * Reports a join attempt: the server message, or a failure code.
 */
package com.melsatix.rongcloud.model.listener;

public interface TutorItemJoinGroupModelListener {
    void joinGroupSuccess(String message);

    void joinGroupFail(int code);
}
