/*
 * Declares the typed binding for item_home_school_address_book, a row whose content comes entirely
 * from an AddressItemBookVM. Unlike the activity bindings, it exposes no views or included
 * layouts. Each factory overload without a component fills in DataBindingUtil's default component
 * and forwards to the overload that takes one. The overloads without a parent return a detached
 * view. The subclass implements setViewModel and stores the value in mViewModel.
 */
package com.melsatix.rongcloud.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.homeschool.addressbook.AddressItemBookVM;

/**
 * Typed holder for item_home_school_address_book: one address book row bound to an
 * AddressItemBookVM.
 */
public abstract class ItemHomeSchoolAddressBookBinding extends ViewDataBinding {

  /**
   * Bindable, so a replacement can be announced through notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected AddressItemBookVM mViewModel;

  protected ItemHomeSchoolAddressBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass, which observes the entity field and its
    // value.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddressItemBookVM viewModel);

  @Nullable
  public AddressItemBookVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeSchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument fixes the return type; root and attachToRoot are passed to the inflater
    // unchanged.
    return DataBindingUtil.<ItemHomeSchoolAddressBookBinding>inflate(inflater, R.layout.item_home_school_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent, so the returned root is not attached anywhere.
    return DataBindingUtil.<ItemHomeSchoolAddressBookBinding>inflate(inflater, R.layout.item_home_school_address_book, null, false, component);
  }

  public static ItemHomeSchoolAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSchoolAddressBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_home_school_address_book.
    return (ItemHomeSchoolAddressBookBinding)bind(component, view, R.layout.item_home_school_address_book);
  }
}
