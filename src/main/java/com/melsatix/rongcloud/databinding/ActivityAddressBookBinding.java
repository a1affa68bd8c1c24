/*
 * Declares the typed binding for the activity_address_book layout. It exposes the included toolbar
 * binding and the llContent LinearLayout, and it holds an AddressBookVM view model. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overloads that do. Those overloads inflate or bind R.layout.activity_address_book and return
 * the result as this type. setViewModel is left to the subclass, which stores the model in
 * mViewModel, where getViewModel reads it.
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
import android.widget.LinearLayout;

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookVM;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LibraryLayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected AddressBookVM mViewModel;

  protected ActivityAddressBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibraryLayoutToolbarBinding include, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child, so that it takes part in this binding's lifecycle
    // and rebind passes.
    setContainedBinding(this.include);
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable AddressBookVM viewModel);

  @Nullable
  public AddressBookVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The attachToRoot flag is passed through, so the caller decides whether the inflated view is
    // added to root.
    return DataBindingUtil.<ActivityAddressBookBinding>inflate(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ActivityAddressBookBinding>inflate(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view hierarchy of this layout instead of inflating a new one.
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
