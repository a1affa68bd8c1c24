/*
 * Receives the teacher looked up by phone number, or the failure code.
 */
package com.melsatix.rongcloud.model.listener;

import com.melsatix.rongcloud.entity.TeacherInfoEntity;

public interface TeacherPhoneListener {
    void getTeacherInfoSuccess(TeacherInfoEntity teacherInfoEntity);

    void getTeacherInfoFail(int code);
}
