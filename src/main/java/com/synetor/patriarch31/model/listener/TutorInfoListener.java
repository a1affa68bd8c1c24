/*
 * tutorInfoSuccess delivers one TutorInfoEntity, and tutorInfoFail delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.TutorInfoEntity;

public interface TutorInfoListener {
    void tutorInfoSuccess(TutorInfoEntity tutorInfoEntity);
    void tutorInfoFail(int code);
}
