/*
 * Declares the typed binding for activity_splash: the root LinearLayout as llSplash and a SplashVM
 * slot, plus static inflate and bind factories for that layout. Overloads without a component
 * supply DataBindingUtil's default component and delegate to the ones that take it. The subclass
 * implements setViewModel.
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
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.splash.SplashVM;

/**
 * Binding base class for activity_splash, exposing the faded-in root.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from slot 0 of the binding array; final and set once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout llSplash;

  /**
   * Bindable, so a new model can be announced under BR.viewModel.
   */
  @Bindable
  protected SplashVM mViewModel;

  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSplash = llSplash;
  }

  /**
   * ActivitySplashBindingImpl stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SplashVM viewModel);

  @Nullable
  public SplashVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout params.
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the inflated view is returned detached.
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_splash and casts the general binding to this
    // type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
