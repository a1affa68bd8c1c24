/*
 * Gives typed access to the fragment_main_home layout: a toolbar binding and a refresh layout,
 * both final and filled by a subclass constructor, plus a HomeViewModel slot that only a subclass
 * can set, through the abstract setViewModel. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id. The shorter overloads add the default binding
 * component, so a caller only chooses the parent and the attach mode, or neither.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.fragment.home.HomeViewModel;

/**
 * Binding base class for fragment_main_home, exposing the toolbar and the refresh layout.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. The constructor registers it with setContainedBinding,
   * so it is attached to this binding as its container rather than standing alone.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Backs getViewModel. It stays null until a subclass assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentMainHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Called after the field is set so that the very instance passed in is the one attached to
    // this binding.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the root view comes back detached and gets no layout params from a
    // parent.
    return DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of an already inflated fragment_main_home. The cast to this type
    // relies on that.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
