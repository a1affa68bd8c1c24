package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * A lesson of a class that can be relearned.
 */
public class RelearnLessonsEntity extends BaseObservable {

    private int id;                          //课时ID
    private String name;                     //课时名称

    /**
     * Reads as 0 when the answer carries no id.
     */
    public int getId() {
        return id;
    }

    /**
     * Never returns null; a missing lesson name reads as an empty string.
     */
    public String getName() {
        return name == null ? "" : name;
    }
}
