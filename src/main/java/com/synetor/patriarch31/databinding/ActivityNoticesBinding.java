/*
 * Holds the views of the notices screen that a binding subclass fills in: the included toolbar
 * binding, the list, and the refresh layout around the list, along with a bindable view model. The
 * static inflate and bind overloads all go through DataBindingUtil with the activity_notices
 * layout. When no binding component is given, they use the default one. Subclasses must implement
 * setViewModel.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.notices.NoticesVM;

/**
 * Binding base class for activity_notices, exposing the toolbar, the list and its refresh layout.
 */
public abstract class ActivityNoticesBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. The constructor registers it as contained, so its
   * rebind requests are routed through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Read by getViewModel. Only subclasses write it, through setViewModel.
   */
  @Bindable
  protected NoticesVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of watched observables.
   */
  protected ActivityNoticesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NoticesVM viewModel);

  @Nullable
  public NoticesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityNoticesBinding>inflate(inflater, R.layout.activity_notices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return DataBindingUtil.<ActivityNoticesBinding>inflate(inflater, R.layout.activity_notices, null, false, component);
  }

  public static ActivityNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_notices layout, and the result is cast to this
    // type.
    return (ActivityNoticesBinding)bind(component, view, R.layout.activity_notices);
  }
}
