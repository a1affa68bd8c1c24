package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One notice; isRead "0" means unread, url is the in-app link it opens.
 */
public class NoticesListEntity extends BaseObservable {

    private String title;                    //标题
    private String content;                  //内容
    private String isRead;                   //是否已读
    private String url;                      //跳转链接

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * isRead is text, so compare it with equals and not ==. A missing value gives "".
     */
    public String getIsRead() {
        return isRead == null ? "" : isRead;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
