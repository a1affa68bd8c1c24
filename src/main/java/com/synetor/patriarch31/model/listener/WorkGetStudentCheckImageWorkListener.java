/*
 * One success callback receiving a List of ImagePreviewEntity, where
 * WorkGetStudentCheckImageListener yields a single String instead.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.ImagePreviewEntity;

import java.util.List;

public interface WorkGetStudentCheckImageWorkListener {

    void workGetStudentCheckImageWorkSuccess(List<ImagePreviewEntity> previewEntities);
}
