/*
 * Inflates or attaches the item_work_corrected_rich layout and carries a WorkCorrectedItemRichVM
 * as its single bindable variable. The base class holds the field and the static factories, and
 * the subclass implements setViewModel and the view update. Each inflate and bind overload passes
 * this layout id to DataBindingUtil.inflate or ViewDataBinding.bind, uses the default component
 * when none is given, and casts the returned binding.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRichVM;

public abstract class ItemWorkCorrectedRichBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read again on each rebind.
   */
  @Bindable
  protected WorkCorrectedItemRichVM mViewModel;

  protected ItemWorkCorrectedRichBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and leads to a null text being rendered.
   */
  public abstract void setViewModel(@Nullable WorkCorrectedItemRichVM viewModel);

  @Nullable
  public WorkCorrectedItemRichVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkCorrectedRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemWorkCorrectedRichBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_rich, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return (ItemWorkCorrectedRichBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_rich, null, false, bindingComponent);
  }

  public static ItemWorkCorrectedRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkCorrectedRichBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_work_corrected_rich.
    return (ItemWorkCorrectedRichBinding)bind(bindingComponent, view, R.layout.item_work_corrected_rich);
  }
}
