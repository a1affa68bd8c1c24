/*
 * Declares the binding type for the item_wrong_wrong_reason layout, holding an ItemWrongReasonVM
 * from the wrongSystem package, a different type from the ItemWrongReasonVM in ui.wrongReason; a
 * subclass applies it through setViewModel. The static inflate overloads inflate that layout
 * through DataBindingUtil and use the default DataBindingComponent when none is passed. The bind
 * overloads attach a binding to an existing view of that layout. Each result is cast to this
 * abstract type.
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
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonVM;

public abstract class ItemWrongWrongReasonBinding extends ViewDataBinding {
  @Bindable
  protected ItemWrongReasonVM mViewModel;

  protected ItemWrongWrongReasonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemWrongReasonVM ViewModel);

  /**
   * Returns the last view model stored by setViewModel, or null before any call.
   */
  @Nullable
  public ItemWrongReasonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWrongWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrongWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWrongWrongReasonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wrong_wrong_reason, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWrongWrongReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWrongWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWrongWrongReasonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wrong_wrong_reason, null, false, bindingComponent);
  }

  /**
   * bind passes the item_wrong_wrong_reason layout id so DataBindingUtil can look up the binding
   * for it; the view should come from that layout.
   */
  public static ItemWrongWrongReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongWrongReasonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWrongWrongReasonBinding)bind(bindingComponent, view, R.layout.item_wrong_wrong_reason);
  }
}
