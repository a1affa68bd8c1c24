package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * A class offered in the homework filter.
 */
public class WorkClassEntity extends BaseObservable {

    private int id;                          //班级ID
    private String className;                //班级名称

    public int getId() {
        return id;
    }

    public String getClassName() {
        // Never null; an absent class name is shown as an empty string.
        return className == null ? "" : className;
    }
}
