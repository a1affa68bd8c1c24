/*
 * Declares the binding type for the item_wrong_reasonbutton_menu layout, holding an
 * ItemWrongReasonButtonMenuVM that a subclass applies through setViewModel. The static inflate
 * overloads inflate that layout through DataBindingUtil, with or without a parent and attach flag,
 * and use the default DataBindingComponent when none is given. The bind overloads wrap a view
 * already inflated from the same layout. Each result is cast to this abstract type, so the
 * concrete class is whatever DataBindingUtil maps the layout to.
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
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonButtonMenuVM;

public abstract class ItemWrongReasonbuttonMenuBinding extends ViewDataBinding {
  @Bindable
  protected ItemWrongReasonButtonMenuVM mViewModel;

  protected ItemWrongReasonbuttonMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable ItemWrongReasonButtonMenuVM ViewModel);

  @Nullable
  public ItemWrongReasonButtonMenuVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWrongReasonbuttonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrongReasonbuttonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWrongReasonbuttonMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wrong_reasonbutton_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWrongReasonbuttonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrongReasonbuttonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view is never attached, and the root element's layout params are not
    // resolved against a parent.
    return (ItemWrongReasonbuttonMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wrong_reasonbutton_menu, null, false, bindingComponent);
  }

  public static ItemWrongReasonbuttonMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongReasonbuttonMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWrongReasonbuttonMenuBinding)bind(bindingComponent, view, R.layout.item_wrong_reasonbutton_menu);
  }
}
