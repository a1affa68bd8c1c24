/*
 * One success callback receiving a List of RelearnLessonTimeEntity; no failure callback is
 * declared.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;

import java.util.List;

public interface RelearnLessonTimeListener {
    void relearnLessonTimeSuccess(List<RelearnLessonTimeEntity> entities);
}
