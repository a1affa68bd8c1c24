/*
 * mineCurrentClassesSuccess receives a List of CurrentClassesEntity, and mineCurrentClassesFail
 * receives an int whose parameter is named currentClassesFail.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.CurrentClassesEntity;

import java.util.List;

public interface MineCurrentClassesListener {
    void mineCurrentClassesSuccess(List<CurrentClassesEntity> currentClassesEntities);
    void mineCurrentClassesFail(int currentClassesFail);
}
