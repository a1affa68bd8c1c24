/*
 * Declares one operation that updates the join status for a group id.
 */
package com.melsatix.rongcloud.model;

public interface ConversationModel {
    void updateJoinStatus(String rongGroupId);
}
