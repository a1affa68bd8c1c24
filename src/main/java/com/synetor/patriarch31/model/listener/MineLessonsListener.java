/*
 * mineLessonsSuccess receives a List of MineLessonsEntity, and mineLessonsFail receives an int
 * code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.MineLessonsEntity;

import java.util.List;

public interface MineLessonsListener {
    void mineLessonsSuccess(List<MineLessonsEntity> lessons);
    void mineLessonsFail(int code);
}
