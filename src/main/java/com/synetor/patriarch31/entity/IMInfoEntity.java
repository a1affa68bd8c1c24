/*
 * Holds an account's identifiers, the signature used for the instant-messaging (IM) login and the
 * time the signature was created, all as strings. Every getter turns a null field into an empty
 * string, so callers can test or display values without null checks. The setters store values
 * exactly as given.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class IMInfoEntity extends BaseObservable {

    private String accountId;                       //账号ID
    private String imId;                            //IMID
    private String userSig;                         //签名
    /**
     * Kept as an unparsed string; nothing here interprets it as a date.
     */
    private String userSigCreateDate;               //签名创建日期

    public String getAccountId() {
        return accountId == null ? "" : accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getImId() {
        return imId == null ? "" : imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserSig() {
        return userSig == null ? "" : userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getUserSigCreateDate() {
        return userSigCreateDate == null ? "" : userSigCreateDate;
    }

    public void setUserSigCreateDate(String userSigCreateDate) {
        this.userSigCreateDate = userSigCreateDate;
    }
}
