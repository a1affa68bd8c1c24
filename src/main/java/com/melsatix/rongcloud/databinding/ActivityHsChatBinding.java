/*
 * Abstract binding for the activity_hs_chat layout. It holds the included toolbar binding, keeps
 * the HSChatVM in a bindable field that the subclass sets, and offers static inflate and bind
 * helpers. Every helper goes through DataBindingUtil with the layout id fixed, and the short
 * overloads pass the default component.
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
import com.melsatix.rongcloud.homeschool.HSChatVM;

/**
 * Typed holder for activity_hs_chat: the included toolbar plus the bound HSChatVM.
 */
public abstract class ActivityHsChatBinding extends ViewDataBinding {
  @NonNull
  public final LibraryLayoutToolbarBinding include;

  @Bindable
  protected HSChatVM mViewModel;

  protected ActivityHsChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibraryLayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the include's rebind requests
    // are routed through this binding.
    setContainedBinding(this.include);
  }

  /**
   * ActivityHsChatBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable HSChatVM viewModel);

  @Nullable
  public HSChatVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHsChatBinding>inflate(inflater, R.layout.activity_hs_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the layout params declared on the XML root are not applied.
    return DataBindingUtil.<ActivityHsChatBinding>inflate(inflater, R.layout.activity_hs_chat, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_hs_chat, with its tag intact.
   */
  public static ActivityHsChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHsChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_hs_chat.
    return (ActivityHsChatBinding)bind(component, view, R.layout.activity_hs_chat);
  }
}
