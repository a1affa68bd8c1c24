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

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
