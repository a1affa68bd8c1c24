/*
 * Declares the binding for activity_wrong_reason: the included toolbar binding, the RecyclerView
 * and a bindable WrongReasonVM. Every static inflate and bind overload ends in DataBindingUtil
 * with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel.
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
import com.synetor.patriarch31.ui.wrongReason.WrongReasonVM;

public abstract class ActivityWrongReasonBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected WrongReasonVM mViewModel;

  protected ActivityWrongReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the toolbar as a contained binding ties it to this binding as its child.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWrongReasonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wrong_reason, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWrongReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root view is not attached to any view
    // group.
    return (ActivityWrongReasonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wrong_reason, null, false, bindingComponent);
  }

  public static ActivityWrongReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWrongReasonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_wrong_reason rather than inflating a new one.
    return (ActivityWrongReasonBinding)bind(bindingComponent, view, R.layout.activity_wrong_reason);
  }

  @Nullable
  public WrongReasonVM getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property id 2 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WrongReasonVM viewModel);
}
