/*
 * Holds the views of the corrected-work detail layout (the included toolbar and a content
 * LinearLayout) and the view model bound to them, and builds instances from
 * R.layout.activity_work_corrected_detail. Each inflate and bind overload that takes no
 * DataBindingComponent forwards with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes the views to the constructor and implements setViewModel.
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
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailVM;

public abstract class ActivityWorkCorrectedDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected WorkCorrectedDetailVM mViewModel;

  /**
   * The subclass chooses _localFieldCount, which sizes how many observables the base class can
   * track.
   */
  protected ActivityWorkCorrectedDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Ties the toolbar binding to this one, so its rebinds run as part of this binding's rebinds.
    setContainedBinding(this.include);
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable WorkCorrectedDetailVM viewModel);

  @Nullable
  public WorkCorrectedDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkCorrectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkCorrectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return (ActivityWorkCorrectedDetailBinding)DataBindingUtil.<ActivityWorkCorrectedDetailBinding>inflate(inflater, R.layout.activity_work_corrected_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkCorrectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkCorrectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: no parent and no parent layout parameters.
    return (ActivityWorkCorrectedDetailBinding)DataBindingUtil.<ActivityWorkCorrectedDetailBinding>inflate(inflater, R.layout.activity_work_corrected_detail, null, false, bindingComponent);
  }

  public static ActivityWorkCorrectedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkCorrectedDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view instead of creating one; the result is cast to this type.
    return (ActivityWorkCorrectedDetailBinding)bind(bindingComponent, view, R.layout.activity_work_corrected_detail);
  }
}
