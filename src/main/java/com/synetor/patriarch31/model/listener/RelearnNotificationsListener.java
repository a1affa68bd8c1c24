/*
 * relearnNotificationsSuccess receives a List of RelearnNotificationsEntity, while
 * relearnNotificationsFail receives only an int code and no entities.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RelearnNotificationsEntity;

import java.util.List;

public interface RelearnNotificationsListener {
    void relearnNotificationsSuccess(List<RelearnNotificationsEntity> relearnNotificationsEntities);
    void relearnNotificationsFail(int code);
}
