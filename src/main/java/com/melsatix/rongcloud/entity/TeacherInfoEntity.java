/*
 * Holds a teacher's name, phone and IM account as returned by a lookup. Every getter returns an
 * empty string instead of null, so callers can bind or compare the values without null checks.
 */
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

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getImid() {
        return imid == null ? "" : imid;
    }
}
