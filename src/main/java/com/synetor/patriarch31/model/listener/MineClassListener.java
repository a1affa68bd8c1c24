/*
 * mineClassSuccess receives a List of MineClassesEntity, and mineClassFail receives an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.MineClassesEntity;

import java.util.List;

public interface MineClassListener {
    void mineClassSuccess(List<MineClassesEntity> entities);

    void mineClassFail(int code);
}
