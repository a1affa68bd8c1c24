/*
 * Defines the binding type for the tutoring group item: it keeps the TutorItemGroupVM a subclass
 * binds from, and static factories inflate the item_tutor_group layout or attach to a view already
 * built from it, through DataBindingUtil and the default DataBindingComponent unless another is
 * passed.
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
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemGroupVM;

/**
 * Base binding for item_tutor_group.
 */
public abstract class ItemTutorGroupBinding extends ViewDataBinding {
  @Bindable
  protected TutorItemGroupVM mViewModel;

  protected ItemTutorGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the view model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TutorItemGroupVM viewModel);

  @Nullable
  public TutorItemGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTutorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTutorGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTutorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return (ItemTutorGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_group, null, false, bindingComponent);
  }

  public static ItemTutorGroupBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutorGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind call which layout the view came from, and the result is
    // cast to this type.
    return (ItemTutorGroupBinding)bind(bindingComponent, view, R.layout.item_tutor_group);
  }
}
