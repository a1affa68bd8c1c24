/*
 * Gives typed entry points for the item_relearn_inform layout: inflating it or binding an existing
 * view yields a binding that holds one RelearnItemInformVM. The overloads without a component use
 * DataBindingUtil's default component and forward to the ones that take it. The concrete subclass
 * implements setViewModel and maps the view model onto the views.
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
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnItemInformVM;

/**
 * Base binding for a relearn notice row.
 */
public abstract class ItemRelearnInformBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and read on every rebind; it may be null, and the
   * views are then bound with empty values.
   */
  @Bindable
  protected RelearnItemInformVM mViewModel;

  /**
   * _localFieldCount gives how many observables the subclass can register through
   * updateRegistration.
   */
  protected ItemRelearnInformBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RelearnItemInformVM viewModel);

  @Nullable
  public RelearnItemInformVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRelearnInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the layout is bound to this binding type; with attachToRoot
    // false, root only provides layout parameters.
    return (ItemRelearnInformBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_inform, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRelearnInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the inflated view is returned unattached and without parent layout
    // parameters.
    return (ItemRelearnInformBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_inform, null, false, bindingComponent);
  }

  public static ItemRelearnInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelearnInformBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be inflated from item_relearn_inform, or the cast fails.
    return (ItemRelearnInformBinding)bind(bindingComponent, view, R.layout.item_relearn_inform);
  }
}
