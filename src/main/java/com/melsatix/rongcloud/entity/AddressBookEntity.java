/*
 * Holds one address-book contact's name, IM account and phone. Each getter turns a null field into
 * an empty string, so bindings and string calls on these values never receive null.
 */
package com.melsatix.rongcloud.entity;

import android.databinding.BaseObservable;

/**
 * One teacher in the parent's address book.
 */
public class AddressBookEntity extends BaseObservable {

    private String accountName;              //姓名
    private String imid;                     //IM账号
    private String phone;                    //电话

    public String getAccountName() {
        return accountName == null ? "" : accountName;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }
}
