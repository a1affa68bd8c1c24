/*
 * Gives typed entry points for the item_relearn_online_footer layout: inflating it or binding an
 * existing view returns a binding that holds one RelearnOnlineFooterVM. Each overload that takes
 * no component passes DataBindingUtil's default component on to the matching overload that does.
 * The subclass supplies setViewModel and the work of copying view model values into the views.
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
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineFooterVM;

/**
 * Base binding for the homework footer of the online relearn list.
 */
public abstract class ItemRelearnOnlineFooterBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and read back by getViewModel; null is allowed.
   */
  @Bindable
  protected RelearnOnlineFooterVM mViewModel;

  /**
   * _localFieldCount sets how many observables the subclass may register through
   * updateRegistration.
   */
  protected ItemRelearnOnlineFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the view model, marks the binding dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable RelearnOnlineFooterVM viewModel);

  @Nullable
  public RelearnOnlineFooterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRelearnOnlineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast needs the layout to be bound to this binding type; with attachToRoot false, root
    // only supplies layout parameters.
    return (ItemRelearnOnlineFooterBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_online_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRelearnOnlineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated view is returned detached and without parent layout
    // parameters.
    return (ItemRelearnOnlineFooterBinding)DataBindingUtil.inflate(inflater, R.layout.item_relearn_online_footer, null, false, bindingComponent);
  }

  public static ItemRelearnOnlineFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelearnOnlineFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_relearn_online_footer for this cast to succeed.
    return (ItemRelearnOnlineFooterBinding)bind(bindingComponent, view, R.layout.item_relearn_online_footer);
  }
}
