/*
 * Declares the view references and factory methods for the activity_work_filtrate layout: the
 * confirm and reset buttons, the included toolbar binding, the content container and the bindable
 * WorkFiltrateVM. Every inflate and bind method goes through DataBindingUtil with this layout id,
 * and the shorter overloads supply the default component. The subclass hands the views to the
 * constructor and implements setViewModel.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateVM;

public abstract class ActivityWorkFiltrateBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected WorkFiltrateVM mViewModel;

  protected ActivityWorkFiltrateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, LayoutToolbarBinding include,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable WorkFiltrateVM viewModel);

  /**
   * Returns the last model given to setViewModel, or null before one is set.
   */
  @Nullable
  public WorkFiltrateVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWorkFiltrateBinding>inflate(inflater, R.layout.activity_work_filtrate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root view themselves.
   */
  @NonNull
  public static ActivityWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWorkFiltrateBinding>inflate(inflater, R.layout.activity_work_filtrate, null, false, component);
  }

  public static ActivityWorkFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_work_filtrate.
   */
  public static ActivityWorkFiltrateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWorkFiltrateBinding)bind(component, view, R.layout.activity_work_filtrate);
  }
}
