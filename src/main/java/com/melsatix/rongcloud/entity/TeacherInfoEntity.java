package com.melsatix.rongcloud.entity;

import android.databinding.BaseObservable;

/**
 * The teacher found by phone.
 */
public class TeacherInfoEntity extends BaseObservable {

    private String name;                     //姓名
    private String phone;                    //电话
    private String imid;                     //IM账号

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }
}
