/*
 * Inflates or attaches the item_work_corrected_question_rich layout and carries one bindable
 * WorkCorrectedItemQuestionRichVM. The abstract class holds the shared view model field and the
 * static factories, and a subclass supplies setViewModel and the view updates. Every inflate and
 * bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, uses
 * the default binding component when none is passed, and casts the result to this type.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemQuestionRichVM;

public abstract class ItemWorkCorrectedQuestionRichBinding extends ViewDataBinding {
  @Bindable
  protected WorkCorrectedItemQuestionRichVM mViewModel;

  protected ItemWorkCorrectedQuestionRichBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation accepts null, in which case both bound text values become null on
   * the next rebind.
   */
  public abstract void setViewModel(@Nullable WorkCorrectedItemQuestionRichVM viewModel);

  @Nullable
  public WorkCorrectedItemQuestionRichVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkCorrectedQuestionRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedQuestionRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type; the component decides which
    // binding adapters are used.
    return (ItemWorkCorrectedQuestionRichBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_question_rich, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedQuestionRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedQuestionRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return (ItemWorkCorrectedQuestionRichBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_question_rich, null, false, bindingComponent);
  }

  public static ItemWorkCorrectedQuestionRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkCorrectedQuestionRichBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout, or the returned binding will not be of this type.
    return (ItemWorkCorrectedQuestionRichBinding)bind(bindingComponent, view, R.layout.item_work_corrected_question_rich);
  }
}
