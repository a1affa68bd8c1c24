/*
 * noticesListSuccess receives a List of NoticesListEntity, and noticesListFail receives an int
 * code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.NoticesListEntity;

import java.util.List;

public interface NoticesListListener {
    void noticesListSuccess(List<NoticesListEntity> entityList);

    void noticesListFail(int code);
}
