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
    private String duration;                 //时长

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
