/*
 * Base binding for the login layout that exposes only the login view model slot. It keeps no view
 * references, because the concrete binding reaches the layout's views through its own mapped
 * fields. Every inflate overload targets activity_login, the ones without a component using
 * DataBindingUtil's default one, and bind casts the binding found for an existing view.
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
import com.synetor.patriarch31.ui.login.LoginViewModel;

/**
 * Binding base class for activity_login; no view of the layout is used from code.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on each executeBindings pass. getViewModel returns it as set, and
   * it is null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes on the observable slot count of the subclass; the concrete binding uses 9, one per
    // view model observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and sets a dirty bit that makes the next pass reread every
   * value and rebind every click command.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_login, because the lookup is keyed by
    // that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
