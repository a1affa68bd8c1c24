/*
 * Callback pair for the tutoring detail lookup: the detail entity, or an error code.
 */
package com.melsatix.rongcloud.model.listener;

import com.melsatix.rongcloud.entity.TutorContentDetailEntity;

public interface TutorContentDetailListener {
    void tutorContentDetailSuccess(TutorContentDetailEntity tutorContentDetailEntity);

    void tutorContentDetailFail(int code);
}
