/*
 * Declares the address book, teacher-by-phone and token requests; the first two answer through
 * their listener callbacks.
 */
package com.melsatix.rongcloud.model;

import com.melsatix.rongcloud.model.listener.AddressBookListListener;
import com.melsatix.rongcloud.model.listener.TeacherPhoneListener;

public interface HomeSchoolModel {
    void getAddressBook(AddressBookListListener listener);
    void getTeacherInfoByPhone(String phone, TeacherPhoneListener listener);
    void getRongCloudToken();
}
