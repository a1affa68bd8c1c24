/*
 * Gives a typed entry point for the item_work_corrected_menu layout, holding a
 * WorkCorrectedItemMenuVM. Each static inflate or bind overload ends in a DataBindingUtil call for
 * that layout id and casts the result to this type. A concrete subclass must implement
 * setViewModel. Callers inflate or bind first, then assign the model, which getViewModel returns
 * until it is replaced.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMenuVM;

/**
 * Binding base for item_work_corrected_menu; the similar-question and feedback buttons under a question.
 */
public abstract class ItemWorkCorrectedMenuBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged, and it is null until
   * the first assignment.
   */
  @Bindable
  protected WorkCorrectedItemMenuVM mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observed fields.
   */
  protected ItemWorkCorrectedMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WorkCorrectedItemMenuVM viewModel);

  @Nullable
  public WorkCorrectedItemMenuVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkCorrectedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root supplies layout params and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view starts detached.
    return (ItemWorkCorrectedMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_menu, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemWorkCorrectedMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for this view to the menu type.
   */
  public static ItemWorkCorrectedMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedMenuBinding)bind(bindingComponent, view, R.layout.item_work_corrected_menu);
  }
}
