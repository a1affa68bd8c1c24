/*
 * Gives typed entry points for the item_relearn_apply layout: inflating it or binding an existing
 * view returns a binding that holds one RelearnItemApplyVM. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. The
 * concrete subclass implements setViewModel and decides how the views follow the view model.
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
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnItemApplyVM;

/**
 * Base binding for a relearn application row.
 */
public abstract class ItemRelearnApplyBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read on each rebind; null is allowed, and the views
   * then get empty values.
   */
  @Bindable
  protected RelearnItemApplyVM mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots the subclass fills through
   * updateRegistration.
   */
  protected ItemRelearnApplyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RelearnItemApplyVM viewModel);

  @Nullable
  public RelearnItemApplyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the layout is bound to this binding type; with attachToRoot false,
    // root only supplies layout parameters.
    return (ItemRelearnApplyBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRelearnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return (ItemRelearnApplyBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_apply, null, false, bindingComponent);
  }

  public static ItemRelearnApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelearnApplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; it must come from item_relearn_apply for the cast to
    // succeed.
    return (ItemRelearnApplyBinding)bind(bindingComponent, view, R.layout.item_relearn_apply);
  }
}
