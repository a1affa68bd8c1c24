/*
 * Abstract binding for the item_main_home_lesson layout. It holds a HomeItemLessonViewModel and
 * offers static inflate and bind factories. The overloads without a DataBindingComponent fill in
 * DataBindingUtil's default component and call the overload that takes one. All of them resolve
 * through R.layout.item_main_home_lesson. The subclass supplies setViewModel, which writes
 * mViewModel and marks the views for a rebind.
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
import com.synetor.patriarch31.ui.main.fragment.home.HomeItemLessonViewModel;

/**
 * Binding base class for item_main_home_lesson.
 */
public abstract class ItemMainHomeLessonBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemLessonViewModel mViewModel;

  protected ItemMainHomeLessonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeItemLessonViewModel viewModel);

  @Nullable
  public HomeItemLessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainHomeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainHomeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class for R.layout.item_main_home_lesson; if attachToRoot
    // is true, the inflated view is added to root.
    return DataBindingUtil.<ItemMainHomeLessonBinding>inflate(inflater, R.layout.item_main_home_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainHomeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The new root view is left without a parent, so the caller, for example an adapter, must add
    // it to a view tree.
    return DataBindingUtil.<ItemMainHomeLessonBinding>inflate(inflater, R.layout.item_main_home_lesson, null, false, component);
  }

  public static ItemMainHomeLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainHomeLessonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of an item_main_home_lesson layout, since the inherited bind
    // result is cast to this type.
    return (ItemMainHomeLessonBinding)bind(component, view, R.layout.item_main_home_lesson);
  }
}
