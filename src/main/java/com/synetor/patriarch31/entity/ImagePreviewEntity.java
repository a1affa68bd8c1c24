/*
 * Pairs an image path with a page number; the path may be null, and the page is 0 until it is set.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class ImagePreviewEntity extends BaseObservable {

    private String ImagePath;

    private int Page;

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
