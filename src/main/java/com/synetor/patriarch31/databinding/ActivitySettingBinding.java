/*
 * Declares the typed binding for the activity_setting layout: the toolbar include and a SettingVM
 * slot, with static factories that inflate that layout or bind an existing view of it. Each
 * inflate and bind overload without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes one, so the layout id appears in only three calls. The
 * subclass supplies setViewModel and does the actual view updates.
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

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.setting.SettingVM;

/**
 * Binding base class for activity_setting, exposing the toolbar include.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Child binding for the included toolbar layout; final, set once from the constructor argument.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Bindable, so a new model can be announced to observers of this binding under BR.viewModel; the
   * subclass setter writes it.
   */
  @Bindable
  protected SettingVM mViewModel;

  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the stored include as a contained binding of this one, so rebind requests from the
    // toolbar binding are routed through this binding.
    setContainedBinding(this.include);
  }

  /**
   * ActivitySettingBindingImpl stores the model, marks it dirty and requests a rebind; a null
   * model binds null commands and null version text.
   */
  public abstract void setViewModel(@Nullable SettingVM viewModel);

  @Nullable
  public SettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout params, following the standard
    // LayoutInflater contract.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless variant: the view is returned with no root and no attachment.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_setting and casts the general binding to this
    // type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
