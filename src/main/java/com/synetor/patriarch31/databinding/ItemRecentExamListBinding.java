/*
 * Abstract binding for the item_recent_exam_list layout. It holds the bindable
 * ItemRecentExamListVM and offers static factories that inflate or bind that layout and cast the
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
import com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.ItemRecentExamListVM;

/**
 * Base binding for a recent exam row.
 */
public abstract class ItemRecentExamListBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it is assigned in the subclass's setViewModel.
   */
  @Bindable
  protected ItemRecentExamListVM mViewModel;

  protected ItemRecentExamListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemRecentExamListVM viewModel);

  @Nullable
  public ItemRecentExamListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on item_recent_exam_list resolving to a subclass of this binding.
    return (ItemRecentExamListBinding)DataBindingUtil.inflate(inflater, R.layout.item_recent_exam_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return (ItemRecentExamListBinding)DataBindingUtil.inflate(inflater, R.layout.item_recent_exam_list, null, false, bindingComponent);
  }

  public static ItemRecentExamListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecentExamListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view of this layout that is already inflated instead of creating a new one.
    return (ItemRecentExamListBinding)bind(bindingComponent, view, R.layout.item_recent_exam_list);
  }
}
