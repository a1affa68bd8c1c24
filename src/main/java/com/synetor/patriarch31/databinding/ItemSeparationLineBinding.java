/*
 * Declares the typed binding for the item_separation_line layout. It holds an ItemSeparationLineVM
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one. Subclasses supply setViewModel.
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
import com.synetor.patriarch31.ui.base.viewmodel.ItemSeparationLineVM;

/**
 * Binding base class for item_separation_line.
 */
public abstract class ItemSeparationLineBinding extends ViewDataBinding {
  @Bindable
  protected ItemSeparationLineVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemSeparationLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemSeparationLineVM viewModel);

  @Nullable
  public ItemSeparationLineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The type argument on DataBindingUtil.inflate gives the result this binding's type without a
    // cast.
    return DataBindingUtil.<ItemSeparationLineBinding>inflate(inflater, R.layout.item_separation_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false for attachToRoot, so the view tree comes back detached.
    return DataBindingUtil.<ItemSeparationLineBinding>inflate(inflater, R.layout.item_separation_line, null, false, component);
  }

  public static ItemSeparationLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeparationLineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result to this type.
    return (ItemSeparationLineBinding)bind(component, view, R.layout.item_separation_line);
  }
}
