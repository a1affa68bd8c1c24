package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One notice; isRead "0" means unread, url is the in-app link it opens.
 */
public class NoticesListEntity extends BaseObservable {

    private String id;                       //消息ID
    private String title;                    //标题
    private String content;                  //内容
    private String createDate;               //时间
    private String isRead;                   //是否已读
    private String url;                      //跳转链接

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIsRead() {
        return isRead == null ? "" : isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
