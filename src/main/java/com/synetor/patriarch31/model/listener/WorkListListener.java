/*
 * workListSuccess receives a List of WorkEntity, and workListFail receives an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.WorkEntity;

import java.util.List;

public interface WorkListListener {

    void workListSuccess(List<WorkEntity> workEntities);
    void workListFail(int code);
}
