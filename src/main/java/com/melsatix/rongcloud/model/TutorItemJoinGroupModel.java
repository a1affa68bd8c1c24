/*
 * Declares joining a group by id and name, with the outcome delivered to a listener.
 */
package com.melsatix.rongcloud.model;

import com.melsatix.rongcloud.model.listener.TutorItemJoinGroupModelListener;

public interface TutorItemJoinGroupModel {
    void joinGroup(String roomId, String rongGroupName, TutorItemJoinGroupModelListener listener);
}
