package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * A class the current student attends now.
 */
public class CurrentClassesEntity extends BaseObservable {

    private int id;                          //班级ID
    private String name;                     //班级名称

    /**
     * id is a primitive, so a missing value reads as 0, not null.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
