/*
 * relearnLessonInfoSuccess delivers one RelearnLessonInfoEntity, and relearnLessonInfoFail
 * delivers an int code instead.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RelearnLessonInfoEntity;

public interface RelearnLessonInfoListener {
    void relearnLessonInfoSuccess(RelearnLessonInfoEntity entity);
    void relearnLessonInfoFail(int code);
}
