package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One resource (video or file) of a relearn lesson or tutoring record.
 */
public class ResourceEntity extends BaseObservable {

    private int resourceId;                  //资源ID
    private String title;                    //标题
    private String path;                     //地址
    private String cover;                    //封面
    /**
     * Held as text, so parse it before doing any arithmetic on it.
     */
    private String duration;                 //时长

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Empty, never null, when no address was sent; check for empty before loading it.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }
}
