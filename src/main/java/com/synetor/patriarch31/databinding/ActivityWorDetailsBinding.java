/*
 * Holds the views of the detail list layout (the included toolbar and a RecyclerView) and the view
 * model bound to them. All inflate and bind overloads resolve against
 * R.layout.activity_wor_details, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes in the views and implements
 * setViewModel, whose value getViewModel returns.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.worDetails.WorDetailsVM;

public abstract class ActivityWorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel stores a value; the concrete subclass reads it when it rebinds.
   */
  @Bindable
  protected WorDetailsVM mViewModel;

  protected ActivityWorDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained in this one, so its rebinds run through this binding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WorDetailsVM viewModel);

  @Nullable
  public WorDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return (ActivityWorDetailsBinding)DataBindingUtil.<ActivityWorDetailsBinding>inflate(inflater, R.layout.activity_wor_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent, so the view comes back detached and without parent layout parameters.
    return (ActivityWorDetailsBinding)DataBindingUtil.<ActivityWorDetailsBinding>inflate(inflater, R.layout.activity_wor_details, null, false, bindingComponent);
  }

  public static ActivityWorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ActivityWorDetailsBinding)bind(bindingComponent, view, R.layout.activity_wor_details);
  }
}
