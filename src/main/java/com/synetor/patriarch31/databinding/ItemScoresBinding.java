/*
 * Declares the abstract binding for the item_scores layout, with one bindable ScoresItemVM. Each
 * inflate overload routes to DataBindingUtil.inflate with R.layout.item_scores, and the shorter
 * forms add the default binding component or inflate with no parent. The bind overloads wrap an
 * existing view tree instead of creating one. setViewModel is abstract, so storing the model and
 * refreshing the views depends on the concrete subclass.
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
import com.synetor.patriarch31.ui.transcipt.fragment.ScoresItemVM;

public abstract class ItemScoresBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. Until a subclass's setViewModel assigns it, the field is null.
   */
  @Bindable
  protected ScoresItemVM mViewModel;

  protected ItemScoresBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ScoresItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the model through this method, not the field, is what lets the implementation mark its
   * views for refresh.
   */
  public abstract void setViewModel(@Nullable ScoresItemVM viewModel);

  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the concrete binding that DataBindingUtil constructs, and the cast
    // returns it as ItemScoresBinding.
    return (ItemScoresBinding)DataBindingUtil.<ItemScoresBinding>inflate(inflater, R.layout.item_scores, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and attachToRoot false mean the returned view is detached and must be added to a
    // parent by the caller.
    return (ItemScoresBinding)DataBindingUtil.<ItemScoresBinding>inflate(inflater, R.layout.item_scores, null, false, bindingComponent);
  }

  public static ItemScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScoresBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind with the item_scores id to obtain the binding for a
    // view that is already inflated.
    return (ItemScoresBinding)bind(bindingComponent, view, R.layout.item_scores);
  }
}
