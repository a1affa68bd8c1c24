/*
 * The success callback receives a List of RelearnLessonsEntity together with a String named
 * refresh; no failure callback exists.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RelearnLessonsEntity;

import java.util.List;

public interface RelearnLessonsListener {
    void relearnLessonsSuccess(List<RelearnLessonsEntity> entities, String refresh);
}
