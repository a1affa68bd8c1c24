/*
 * Callbacks for the address book request: the parsed entries on success, or a failure code.
 */
package com.melsatix.rongcloud.model.listener;

import com.melsatix.rongcloud.entity.AddressBookEntity;

import java.util.List;

public interface AddressBookListListener {
    void addressBookListSuccess(List<AddressBookEntity> list);

    void addressBookListFail(int code);
}
