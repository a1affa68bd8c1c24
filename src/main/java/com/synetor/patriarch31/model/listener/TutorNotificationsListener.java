/*
 * tutorNotificationsSuccess receives a List of TutorNotificationsEntity, while
 * tutorNotificationsFail receives only an int code and carries no entities.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.TutorNotificationsEntity;

import java.util.List;

public interface TutorNotificationsListener {
    void tutorNotificationsSuccess(List<TutorNotificationsEntity> tutorNotificationsEntities);
    void tutorNotificationsFail(int code);
}
