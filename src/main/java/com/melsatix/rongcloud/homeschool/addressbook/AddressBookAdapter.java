/*
 * Recycler adapter for address book rows; it lets the base class bind each item, then casts the
 * binding to ItemHomeSchoolAddressBookBinding, which holds because AddressBookVM inflates every
 * row from item_home_school_address_book.
 */
package com.melsatix.rongcloud.homeschool.addressbook;

import android.databinding.ViewDataBinding;

import com.melsatix.rongcloud.databinding.ItemHomeSchoolAddressBookBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AddressBookAdapter extends BindingRecyclerViewAdapter<AddressItemBookVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AddressItemBookVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemHomeSchoolAddressBookBinding itemBinding = (ItemHomeSchoolAddressBookBinding) binding;

    }
}
