/*
 * Abstract binding for the item_main_home_tutor layout. It holds a HomeItemTutorViewModel and
 * offers static factories to inflate the layout or bind an existing view. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component on, so all paths end in a call
 * keyed by R.layout.item_main_home_tutor. The subclass supplies setViewModel, which writes
 * mViewModel and schedules the rebind.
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
import com.synetor.patriarch31.ui.main.fragment.home.HomeItemTutorViewModel;

/**
 * Binding base class for item_main_home_tutor; no view of the layout is used from code.
 */
public abstract class ItemMainHomeTutorBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemTutorViewModel mViewModel;

  protected ItemMainHomeTutorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass will register, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeItemTutorViewModel viewModel);

  @Nullable
  public HomeItemTutorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainHomeTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainHomeTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the concrete binding from the layout id and returns it typed as this
    // class.
    return DataBindingUtil.<ItemMainHomeTutorBinding>inflate(inflater, R.layout.item_main_home_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainHomeTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and attachToRoot false leave the new view detached; the caller must attach it.
    return DataBindingUtil.<ItemMainHomeTutorBinding>inflate(inflater, R.layout.item_main_home_tutor, null, false, component);
  }

  public static ItemMainHomeTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainHomeTutorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an item_main_home_tutor layout.
    return (ItemMainHomeTutorBinding)bind(component, view, R.layout.item_main_home_tutor);
  }
}
