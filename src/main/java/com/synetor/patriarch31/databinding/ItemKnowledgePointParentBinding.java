/*
 * Gives callers a typed handle for the item_knowledge_point_parent layout. They obtain it through
 * one of the static inflate or bind overloads, then hand it an ItemKnowledgePointParentVM through
 * setViewModel, which the subclass implements. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component to the overload that takes one, so every path reaches
 * DataBindingUtil with this layout id.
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
import com.synetor.patriarch31.ui.knowledgePoint.ItemKnowledgePointParentVM;

/**
 * Base binding for item_knowledge_point_parent, which holds only the ItemKnowledgePointParentVM
 * variable and exposes no views.
 */
public abstract class ItemKnowledgePointParentBinding extends ViewDataBinding {
  /**
   * Holds the current view model. Only the subclass's setViewModel writes it, and getViewModel
   * returns it as is, so it is null until a model is set.
   */
  @Bindable
  protected ItemKnowledgePointParentVM mViewModel;

  protected ItemKnowledgePointParentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemKnowledgePointParentVM viewModel);

  @Nullable
  public ItemKnowledgePointParentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKnowledgePointParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgePointParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemKnowledgePointParentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_knowledge_point_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemKnowledgePointParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgePointParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false create the view detached, so the caller must add getRoot() to a
    // container itself.
    return (ItemKnowledgePointParentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_knowledge_point_parent, null, false, bindingComponent);
  }

  public static ItemKnowledgePointParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKnowledgePointParentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_knowledge_point_parent; the cast holds only for a
    // view from that layout.
    return (ItemKnowledgePointParentBinding)bind(bindingComponent, view, R.layout.item_knowledge_point_parent);
  }
}
