/*
 * One success callback receiving a single NoticesUnreadCountEntity; no failure callback is
 * declared.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.NoticesUnreadCountEntity;

public interface NoticesUnreadCountListener {
    void noticesUnreadCountSuccess(NoticesUnreadCountEntity entityList);
}
