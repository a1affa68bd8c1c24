/*
 * Declares the typed binding for the item_work_wait_hand layout, exposing its tvHomeworkType
 * TextView and the bindable ItemWorkWaitHandVM, with static inflate and bind entry points that go
 * through DataBindingUtil using that layout id. Subclasses provide setViewModel and the updates
 * that push view-model data onto the view.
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
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workWaitHand.ItemWorkWaitHandVM;

public abstract class ItemWorkWaitHandBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeworkType;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemWorkWaitHandVM mViewModel;

  protected ItemWorkWaitHandBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvHomeworkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeworkType = tvHomeworkType;
  }

  public abstract void setViewModel(@Nullable ItemWorkWaitHandVM viewModel);

  @Nullable
  public ItemWorkWaitHandVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemWorkWaitHandBinding>inflate(inflater, R.layout.item_work_wait_hand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false: the root is returned without being attached anywhere.
    return DataBindingUtil.<ItemWorkWaitHandBinding>inflate(inflater, R.layout.item_work_wait_hand, null, false, bindingComponent);
  }

  public static ItemWorkWaitHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkWaitHandBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout, with the cast narrowing the binding returned by the
    // base bind.
    return (ItemWorkWaitHandBinding)bind(bindingComponent, view, R.layout.item_work_wait_hand);
  }
}
