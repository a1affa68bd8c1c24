/*
 * Abstract binding for the item_question_search_history layout. It holds the bindable
 * ItemQuestionSearchHistoryVM and offers static factories that inflate or bind that layout and
 * cast the result to this type. The subclass implements setViewModel and performs the view
 * updates.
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
import com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM;

/**
 * Binding base for item_question_search_history; one history keyword chip.
 */
public abstract class ItemQuestionSearchHistoryBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it is assigned in the subclass's setViewModel, which also flags a
   * rebind.
   */
  @Bindable
  protected ItemQuestionSearchHistoryVM mViewModel;

  protected ItemQuestionSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemQuestionSearchHistoryVM viewModel);

  @Nullable
  public ItemQuestionSearchHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on item_question_search_history resolving to a subclass of this binding.
    return (ItemQuestionSearchHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_question_search_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout parameters.
    return (ItemQuestionSearchHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_question_search_history, null, false, bindingComponent);
  }

  public static ItemQuestionSearchHistoryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuestionSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view of this layout that is already inflated instead of creating a new one.
    return (ItemQuestionSearchHistoryBinding)bind(bindingComponent, view, R.layout.item_question_search_history);
  }
}
