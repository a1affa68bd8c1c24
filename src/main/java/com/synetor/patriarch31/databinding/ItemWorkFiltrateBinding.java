/*
 * Inflates or attaches the item_work_filtrate layout and holds an ItemWorkFiltrateVM as its
 * bindable view model. The abstract base provides the field, its getter and the static factories,
 * and leaves setViewModel to a subclass. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_work_filtrate, uses the
 * default binding component when none is passed, and casts the result.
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
import com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM;

public abstract class ItemWorkFiltrateBinding extends ViewDataBinding {
  @Bindable
  protected ItemWorkFiltrateVM mViewModel;

  protected ItemWorkFiltrateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemWorkFiltrateVM viewModel);

  @Nullable
  public ItemWorkFiltrateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemWorkFiltrateBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_filtrate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return (ItemWorkFiltrateBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_filtrate, null, false, bindingComponent);
  }

  public static ItemWorkFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkFiltrateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_work_filtrate for the cast to hold.
    return (ItemWorkFiltrateBinding)bind(bindingComponent, view, R.layout.item_work_filtrate);
  }
}
