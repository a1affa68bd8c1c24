/*
 * Gives typed access to the library_item_separation_line layout through Android data binding. The
 * static inflate overloads inflate that layout with DataBindingUtil and cast the result to this
 * type. The bind overloads wrap a view that is already inflated. Any overload given no
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent(). The class holds one bindable
 * view model, which it reads here and writes through the abstract setViewModel, so the concrete
 * subclass decides what a new model does.
 */
package com.synetor.mylibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetor.mylibrary.ui.base.viewmodel.ItemSeparationLineVM;

public abstract class LibraryItemSeparationLineBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemSeparationLineVM mViewModel;

  protected LibraryItemSeparationLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ItemSeparationLineVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ItemSeparationLineVM viewModel);

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static LibraryItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while this layout is wired to this binding type; otherwise it throws
    // ClassCastException.
    return (LibraryItemSeparationLineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_item_separation_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibraryItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryItemSeparationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return (LibraryItemSeparationLineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.mylibrary.R.layout.library_item_separation_line, null, false, bindingComponent);
  }

  public static LibraryItemSeparationLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from library_item_separation_line, or the cast to this type fails.
   */
  public static LibraryItemSeparationLineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LibraryItemSeparationLineBinding)bind(bindingComponent, view, com.synetor.mylibrary.R.layout.library_item_separation_line);
  }
}
