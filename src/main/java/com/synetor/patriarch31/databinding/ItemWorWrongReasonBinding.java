/*
 * Gives a typed entry point for the item_wor_wrong_reason layout. Every static inflate or bind
 * overload ends in a DataBindingUtil call for that layout id and casts the result to this type.
 * The concrete subclass implements setViewModel and sets the TextView from the model. Callers
 * inflate or bind, then assign an ItemWorWrongReasonVM and read it back through getViewModel.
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
import com.synetor.patriarch31.ui.worDetails.ItemWorWrongReasonVM;

/**
 * Binding base for item_wor_wrong_reason; one TextView showing the wrong reason text.
 */
public abstract class ItemWorWrongReasonBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, which reports it as property id 2 and requests a
   * rebind.
   */
  @Bindable
  protected ItemWorWrongReasonVM mViewModel;

  /**
   * The wrong-reason subclass passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  protected ItemWorWrongReasonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemWorWrongReasonVM viewModel);

  @Nullable
  public ItemWorWrongReasonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide DataBindingComponent; with attachToRoot false, root still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorWrongReasonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wor_wrong_reason, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorWrongReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorWrongReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return (ItemWorWrongReasonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wor_wrong_reason, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ItemWorWrongReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorWrongReasonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorWrongReasonBinding)bind(bindingComponent, view, R.layout.item_wor_wrong_reason);
  }
}
