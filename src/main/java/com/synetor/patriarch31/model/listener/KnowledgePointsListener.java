/*
 * The success callback receives a List of KnowledgePointEntity, and the failure callback receives
 * an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.KnowledgePointEntity;

import java.util.List;

public interface KnowledgePointsListener {
    void mineKnowledgePointsSuccess(List<KnowledgePointEntity> entities);
    void mineKnowledgePointsFail(int code);
}
