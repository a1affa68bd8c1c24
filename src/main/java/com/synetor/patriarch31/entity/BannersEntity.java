package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One home banner: its picture, title and the page it opens.
 */
public class BannersEntity extends BaseObservable {

    private String photo;                    //图片地址
    private String title;                    //标题
    private String url;                      //跳转地址

    /**
     * Every getter maps a missing value to "", so callers can bind the result without a null
     * check.
     */
    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
