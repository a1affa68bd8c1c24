/*
 * Declares the typed binding for the activity_mine_msg layout. It holds the included toolbar
 * binding and the current MineMsgVM, and offers static factories that inflate or bind that layout.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload that takes one, so every path ends in a call that names R.layout.activity_mine_msg.
 * The subclass supplies setViewModel, which must store the value in mViewModel for getViewModel to
 * return it.
 */
package com.melsatix.rongcloud.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.homeschool.MineMsgVM;

/**
 * Typed holder for activity_mine_msg: the included toolbar plus the bound MineMsgVM.
 */
public abstract class ActivityMineMsgBinding extends ViewDataBinding {
  @NonNull
  public final LibraryLayoutToolbarBinding include;

  /**
   * Bindable, so a replacement can be announced with notifyPropertyChanged(BR.viewModel); the
   * subclass's setViewModel writes it.
   */
  @Bindable
  protected MineMsgVM mViewModel;

  protected ActivityMineMsgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibraryLayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar as a contained binding of this one, tying it to this binding's rebinds
    // and lifecycle.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable MineMsgVM viewModel);

  @Nullable
  public MineMsgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMineMsgBinding>inflate(inflater, R.layout.activity_mine_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMineMsgBinding>inflate(inflater, R.layout.activity_mine_msg, null, false, component);
  }

  public static ActivityMineMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_mine_msg.
    return (ActivityMineMsgBinding)bind(component, view, R.layout.activity_mine_msg);
  }
}
