/*
 * Abstract binding for the item_qd_answer_resource layout. It holds the bindable
 * ItemQDAnswerResourceVM and offers static factories that inflate or bind that layout and cast the
 * result to this type. The subclass implements setViewModel and performs the view updates.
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
import com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerResourceVM;

/**
 * Binding base for item_qd_answer_resource; one resource of an answer, opened on click.
 */
public abstract class ItemQdAnswerResourceBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it is assigned in the subclass's setViewModel, which also flags a
   * rebind.
   */
  @Bindable
  protected ItemQDAnswerResourceVM mViewModel;

  protected ItemQdAnswerResourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemQDAnswerResourceVM viewModel);

  @Nullable
  public ItemQDAnswerResourceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQdAnswerResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads end in the same inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQdAnswerResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout resolving to a subclass of this binding.
    return (ItemQdAnswerResourceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_qd_answer_resource, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQdAnswerResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQdAnswerResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return (ItemQdAnswerResourceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_qd_answer_resource, null, false, bindingComponent);
  }

  public static ItemQdAnswerResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQdAnswerResourceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view of this layout that is already inflated instead of creating a new one.
    return (ItemQdAnswerResourceBinding)bind(bindingComponent, view, R.layout.item_qd_answer_resource);
  }
}
