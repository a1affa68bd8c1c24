/*
 * Declares a lookup of tutoring detail by group id, answered through a listener.
 */
package com.melsatix.rongcloud.model;

import com.melsatix.rongcloud.model.listener.TutorContentDetailListener;

public interface TutorContentDetailModel {
    void getTutorContentDetail(String rongGroupId, TutorContentDetailListener listener);
}
