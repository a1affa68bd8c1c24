/*
 * Abstract data-binding class for the white toolbar layout. It exposes the back icon, toolbar and
 * title view as final fields, plus one ToolbarViewModel variable. The inflate overloads all end in
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a view that is already
 * inflated. The one-argument forms use the default DataBindingComponent. setToolbarViewModel is
 * abstract, so storing and applying the variable is left to the concrete class that
 * DataBindingUtil returns.
 */
package com.synetor.mylibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;

/**
 * Binding for library_layout_toolbar_white: the white toolbar with a back icon and a title, driven
 * by one ToolbarViewModel variable.
 */
public abstract class LibraryLayoutToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * getToolbarViewModel only reads this field, so it returns null until a ToolbarViewModel has
   * been set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The concrete subclass calls this with views it has already located in the root.
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected LibraryLayoutToolbarWhiteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @NonNull
  public static LibraryLayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryLayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id. The explicit type argument lets the generic call resolve before the cast.
    return (LibraryLayoutToolbarWhiteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_layout_toolbar_white, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibraryLayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryLayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false. The returned root
    // is therefore detached, and no parent layout params are applied to it.
    return (LibraryLayoutToolbarWhiteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_layout_toolbar_white, null, false, bindingComponent);
  }

  public static LibraryLayoutToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibraryLayoutToolbarWhiteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets DataBinding pick the binding class for this layout. The view
    // given must be the root of library_layout_toolbar_white.
    return (LibraryLayoutToolbarWhiteBinding)bind(bindingComponent, view, com.synetor.mylibrary.R.layout.library_layout_toolbar_white);
  }
}
