/*
 * Carries one phone string, fixed at construction; getPhone returns "" when null was passed.
 */
package com.synetor.patriarch31.event;

public class VerifyPhoneEvent {

    private String phone;

    public VerifyPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }
}
