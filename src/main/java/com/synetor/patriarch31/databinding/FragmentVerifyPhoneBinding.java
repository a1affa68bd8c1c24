/*
 * Defines the typed binding for the fragment_verify_phone layout. It holds the phone EditText, the
 * SMS-code TextView and a nullable VerifyPhoneViewModel, and its static factories either inflate
 * that layout or attach to a view already inflated from it. setViewModel is abstract, so the
 * concrete subclass decides how a new model reaches the views; getViewModel returns the last
 * stored model.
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
import com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetSmsCode;

  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. The two views come
   * from the subclass's mapped view array and are final for the binding's lifetime.
   */
  protected FragmentVerifyPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, TextView tvGetSmsCode) {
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
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds getRoot()
    // itself.
    return DataBindingUtil.<FragmentVerifyPhoneBinding>inflate(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the returned root is detached and gets no container layout
    // params.
    return DataBindingUtil.<FragmentVerifyPhoneBinding>inflate(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from fragment_verify_phone; the layout id lets the
    // base class pick the matching binding.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
