/*
 * Defines the typed binding for the fragment_verify_phone_cgphone layout, which uses the
 * changePhone VerifyPhoneViewModel. It exposes the phone field and the SMS-code TextView and keeps
 * the model for getViewModel. The abstract setViewModel leaves to a subclass how the model is
 * pushed into the views. The static factories either inflate the layout or bind a view already
 * inflated from it.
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
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.changePhone.fragment.VerifyPhoneViewModel;

public abstract class FragmentVerifyPhoneCgphoneBinding extends ViewDataBinding {
  /**
   * Unlike the reset-password binding, etPhone is typed as a plain TextView here, so callers get
   * no EditText methods on it.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView tvGetSmsCode;

  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; both views are
   * final once set.
   */
  protected FragmentVerifyPhoneCgphoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView etPhone, TextView tvGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyPhoneCgphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneCgphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // itself.
    return DataBindingUtil.<FragmentVerifyPhoneCgphoneBinding>inflate(inflater, R.layout.fragment_verify_phone_cgphone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneCgphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneCgphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view comes back detached.
    return DataBindingUtil.<FragmentVerifyPhoneCgphoneBinding>inflate(inflater, R.layout.fragment_verify_phone_cgphone, null, false, component);
  }

  public static FragmentVerifyPhoneCgphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerifyPhoneCgphoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from fragment_verify_phone_cgphone, whose id
    // selects the matching binding.
    return (FragmentVerifyPhoneCgphoneBinding)bind(component, view, R.layout.fragment_verify_phone_cgphone);
  }
}
