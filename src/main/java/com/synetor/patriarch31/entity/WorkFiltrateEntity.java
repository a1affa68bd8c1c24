/*
 * Pairs a list of template types with a list of class info. On read it always hands back a
 * non-null list, building a fresh empty one when the field is null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class WorkFiltrateEntity extends BaseObservable {

    private List<WorkTypeEntity> TemplateTypeList;
    private List<WorkClassEntity> ClassInfoList;

    /**
     * The empty fallback is new on each call and is not stored, so items added to it do not reach
     * this object.
     */
    public List<WorkTypeEntity> getTemplateTypeList() {
        if (TemplateTypeList == null) {
            return new ArrayList<>();
        }
        return TemplateTypeList;
    }

    public void setTemplateTypeList(List<WorkTypeEntity> templateTypeList) {
        TemplateTypeList = templateTypeList;
    }

    public List<WorkClassEntity> getClassInfoList() {
        if (ClassInfoList == null) {
            return new ArrayList<>();
        }
        return ClassInfoList;
    }

    public void setClassInfoList(List<WorkClassEntity> classInfoList) {
        ClassInfoList = classInfoList;
    }
}
