/*
 * Gives typed access to the fragment_main_wrong_system layout: one final refresh layout field plus
 * a WrongSystemVM slot that subclasses fill through the abstract setViewModel. The static inflate
 * and bind overloads all pass this layout id to DataBindingUtil or the base bind. The versions
 * without a component parameter supply the default component.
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
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.WrongSystemVM;

/**
 * Binding base class for fragment_main_wrong_system, exposing the refresh layout.
 */
public abstract class FragmentMainWrongSystemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that a subclass picks out of the inflated layout.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Returned by getViewModel. It is null until a subclass stores a model.
   */
  @Bindable
  protected WrongSystemVM mViewModel;

  protected FragmentMainWrongSystemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    // The local field count goes to the base class, which sizes the set of observables this
    // binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable WrongSystemVM viewModel);

  @Nullable
  public WrongSystemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainWrongSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWrongSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMainWrongSystemBinding>inflate(inflater, R.layout.fragment_main_wrong_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainWrongSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflate with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWrongSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // params.
    return DataBindingUtil.<FragmentMainWrongSystemBinding>inflate(inflater, R.layout.fragment_main_wrong_system, null, false, component);
  }

  public static FragmentMainWrongSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainWrongSystemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated fragment_main_wrong_system layout. The cast to this
    // type relies on it.
    return (FragmentMainWrongSystemBinding)bind(component, view, R.layout.fragment_main_wrong_system);
  }
}
