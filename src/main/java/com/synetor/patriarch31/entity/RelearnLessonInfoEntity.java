package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * An online relearn lesson: its resources and the work that goes with it. onLineEndDate is a timestamp.
 */
public class RelearnLessonInfoEntity extends BaseObservable {

    private int id;                          //补课ID
    private String title;                    //标题
    private String content;                  //内容
    private long onLineEndDate;              //截止时间
    private List<ResourceEntity> resource;   //资源
    private WorkEntity work;                 //作业

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * A long that reads 0 when absent.
     */
    public long getOnLineEndDate() {
        return onLineEndDate;
    }

    /**
     * This list and getWork may return null.
     */
    public List<ResourceEntity> getResource() {
        return resource;
    }

    public WorkEntity getWork() {
        return work;
    }
}
