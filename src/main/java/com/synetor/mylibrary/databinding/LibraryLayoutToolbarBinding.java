/*
 * Gives typed access to the library_layout_toolbar layout. It exposes seven views (the toolbar, a
 * back icon, two right icons, a title and two right-hand texts) and one bindable ToolbarViewModel.
 * The static inflate overloads inflate the layout through DataBindingUtil, and the bind overloads
 * wrap a view that is already inflated. All of them cast the result, and those given no component
 * use the default one. Writing the view model is left to the abstract setter, so the concrete
 * subclass decides how a new model reaches the views.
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

public abstract class LibraryLayoutToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the inflated layout, so callers
   * can use it directly for the binding's whole life instead of looking views up by id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon1;

  @NonNull
  public final ImageView ivRightIcon2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightText1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getToolbarViewModel; it stays null until setToolbarViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass passes the views in the order that mapBindings found them; a mismatch here would
   * put the wrong view in a field.
   */
  protected LibraryLayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivRightIcon1, ImageView ivRightIcon2,
      Toolbar toolbar, TextView tvRightText, TextView tvRightText1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon1 = ivRightIcon1;
    this.ivRightIcon2 = ivRightIcon2;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvRightText1 = tvRightText1;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * The subclass decides how a new model is pushed to the views.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @NonNull
  public static LibraryLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LibraryLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LibraryLayoutToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_layout_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibraryLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return (LibraryLayoutToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_layout_toolbar, null, false, bindingComponent);
  }

  public static LibraryLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from library_layout_toolbar; otherwise the cast throws ClassCastException.
   */
  public static LibraryLayoutToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LibraryLayoutToolbarBinding)bind(bindingComponent, view, com.synetor.mylibrary.R.layout.library_layout_toolbar);
  }
}
