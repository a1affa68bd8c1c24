/*
 * Gives a typed entry point for the item_wor_knowledge_point layout. The static inflate and bind
 * methods resolve that layout through DataBindingUtil and cast the result to this type, while a
 * concrete subclass implements setViewModel and keeps the TextView current. Callers inflate or
 * bind first, then assign an ItemWorKnowledgePointVM. getViewModel returns whatever was last
 * assigned, or null before that.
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
import com.synetor.patriarch31.ui.worDetails.ItemWorKnowledgePointVM;

/**
 * Binding base for item_wor_knowledge_point; one TextView showing the knowledge point.
 */
public abstract class ItemWorKnowledgePointBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which flags a rebind and reports the change as
   * property id 2.
   */
  @Bindable
  protected ItemWorKnowledgePointVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the knowledge-point
   * subclass passes 1.
   */
  protected ItemWorKnowledgePointBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemWorKnowledgePointVM viewModel);

  @Nullable
  public ItemWorKnowledgePointVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root lends its layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemWorKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorKnowledgePointBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wor_knowledge_point, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the new root gets no parent layout params.
   */
  @NonNull
  public static ItemWorKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorKnowledgePointBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wor_knowledge_point, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemWorKnowledgePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorKnowledgePointBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorKnowledgePointBinding)bind(bindingComponent, view, R.layout.item_wor_knowledge_point);
  }
}
