/*
 * Abstract binding for the home header layout. It exposes the Banner view and holds a
 * HomeHeadViewModel. The static inflate and bind overloads all pass the header layout resource to
 * DataBindingUtil, and use the default DataBindingComponent when none is given. The concrete
 * subclass supplies setViewModel.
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
import com.synetor.patriarch31.ui.main.fragment.home.HomeHeadViewModel;
import com.youth.banner.Banner;

public abstract class FragmentMainHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  protected HomeHeadViewModel mViewModel;

  protected FragmentMainHomeHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view located while the binding is built.
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable HomeHeadViewModel viewModel);

  @Nullable
  public HomeHeadViewModel getViewModel() {
    // Returns the last model a subclass stored, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainHomeHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return (FragmentMainHomeHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_home_header, null, false, component);
  }

  public static FragmentMainHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainHomeHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the header
    // layout.
    return (FragmentMainHomeHeaderBinding)bind(component, view, R.layout.fragment_main_home_header);
  }
}
