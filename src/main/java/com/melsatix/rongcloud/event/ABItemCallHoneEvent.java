/*
 * Plain event object that carries a contact's name and phone number. The getters do no null
 * mapping, so both fields read as null until they are set.
 */
package com.melsatix.rongcloud.event;

/**
 * Description    ：家校 - 通讯录拨打电话
 */
public class ABItemCallHoneEvent {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
