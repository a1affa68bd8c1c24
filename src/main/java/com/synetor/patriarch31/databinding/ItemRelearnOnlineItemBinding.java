/*
 * Declares the abstract binding for the item_relearn_online_item layout, exposing one bindable
 * RelearnOnlineItemVM. The inflate overloads all delegate to DataBindingUtil.inflate with
 * R.layout.item_relearn_online_item. The overloads without a component use the default one, and
 * those without a parent inflate detached with a null root. The bind overloads attach a binding to
 * a view tree that has already been inflated. setViewModel is left to the concrete subclass, which
 * stores the model and schedules the views to refresh.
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
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineItemVM;

public abstract class ItemRelearnOnlineItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel. It is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected RelearnOnlineItemVM mViewModel;

  protected ItemRelearnOnlineItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RelearnOnlineItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Callers should set the model through this method rather than the field, because only the
   * implementation marks the bindings dirty.
   */
  public abstract void setViewModel(@Nullable RelearnOnlineItemVM viewModel);

  @NonNull
  public static ItemRelearnOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the concrete binding for this layout id, and the cast exposes it as
    // this type.
    return (ItemRelearnOnlineItemBinding)DataBindingUtil.<ItemRelearnOnlineItemBinding>inflate(inflater, R.layout.item_relearn_online_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRelearnOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach the root.
    return (ItemRelearnOnlineItemBinding)DataBindingUtil.<ItemRelearnOnlineItemBinding>inflate(inflater, R.layout.item_relearn_online_item, null, false, bindingComponent);
  }

  public static ItemRelearnOnlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelearnOnlineItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks the layout up by id through the inherited ViewDataBinding.bind and returns the binding
    // for the given existing view.
    return (ItemRelearnOnlineItemBinding)bind(bindingComponent, view, R.layout.item_relearn_online_item);
  }
}
