/*
 * Data holder for one template type: an int id, a name and an int count. The name getter turns
 * null into "", the ints default to 0, and no setter validates its input.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class WorkTypeEntity extends BaseObservable {

    private int templateTypeId;
    private String templateTypeName;
    private int templateCount;

    public int getTemplateTypeId() {
        return templateTypeId;
    }

    public void setTemplateTypeId(int templateTypeId) {
        this.templateTypeId = templateTypeId;
    }

    public String getTemplateTypeName() {
        return templateTypeName == null ? "" : templateTypeName;
    }

    public void setTemplateTypeName(String templateTypeName) {
        this.templateTypeName = templateTypeName;
    }

    /**
     * templateCount accepts any int, negatives included.
     */
    public int getTemplateCount() {
        return templateCount;
    }

    public void setTemplateCount(int templateCount) {
        this.templateCount = templateCount;
    }
}
