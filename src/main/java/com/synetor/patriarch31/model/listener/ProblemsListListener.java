/*
 * problemsListSuccess receives a List of ProblemsEntity, and problemsListFail receives an int
 * code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.ProblemsEntity;

import java.util.List;

public interface ProblemsListListener {
    void problemsListSuccess(List<ProblemsEntity> problemsEntities);
    void problemsListFail(int code);
}
