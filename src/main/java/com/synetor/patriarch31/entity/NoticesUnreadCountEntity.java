/*
 * Holds the unread-notice count as a plain int, 0 when the field is absent.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * Number of unread notices.
 */
public class NoticesUnreadCountEntity extends BaseObservable {

    private int count;                       //未读数

    public int getCount() {
        return count;
    }
}
