/*
 * Observable holder for an accountName and a headPath string; the setters only store values and
 * never call notifyPropertyChanged, so bound views are not refreshed by them.
 */
package com.melsatix.rongcloud.entity;

import android.databinding.BaseObservable;

public class RongCloudUserInfoEntity extends BaseObservable{

    private String accountName;
    private String headPath;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }
}
