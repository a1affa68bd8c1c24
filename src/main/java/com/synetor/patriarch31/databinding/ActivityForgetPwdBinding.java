/*
 * Base binding for the forgot-password layout. It holds the frame that hosts fragments, the nested
 * white-toolbar binding, the two step labels, and the view model slot that the concrete binding
 * fills through setViewModel. Every static inflate and bind overload resolves to
 * activity_forget_pwd, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.resetPwd.ResetPwdViewModel;

/**
 * Binding base class for activity_forget_pwd, exposing the container, the white toolbar and the two step labels.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutToolbarWhiteBinding include;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @Bindable
  protected ResetPwdViewModel mViewModel;

  protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LayoutToolbarWhiteBinding include, TextView tvStepOne, TextView tvStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding. It reads this.include, so it must stay after that assignment.
    setContainedBinding(this.include);
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  /**
   * The concrete binding stores the model, sets its dirty bit and schedules a rebind. getViewModel
   * below only returns the stored field, which is null until this is called.
   */
  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy itself.
    return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_forget_pwd, because the lookup is keyed
    // by that layout id.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
