/*
 * Declares the binding for fragment_change_phone, exposing the phone EditText, the SMS-code
 * TextView and a bindable ChangePhoneViewModel. Every static inflate and bind overload ends in
 * DataBindingUtil with that layout id, defaulting to DataBindingUtil.getDefaultComponent() when no
 * component is given. There is no included layout, so no contained binding is registered.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.changePhone.fragment.ChangePhoneViewModel;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetSmsCode;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  protected FragmentChangePhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvGetSmsCode) {
    // _localFieldCount comes from the subclass and sets how many observable listener slots the
    // base class holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it supplies still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller
    // attaches it.
    return (FragmentChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone, null, false, bindingComponent);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_change_phone rather than creating a new one.
    return (FragmentChangePhoneBinding)bind(bindingComponent, view, R.layout.fragment_change_phone);
  }

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel returns whatever was
   * stored last, null included.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);
}
