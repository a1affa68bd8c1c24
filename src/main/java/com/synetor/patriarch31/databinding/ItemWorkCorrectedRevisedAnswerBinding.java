/*
 * Inflates or attaches the item_work_corrected_revised_answer layout, exposes the TagFlowLayout
 * with id answer_img as a public final field, and holds a WorkCorrectedItemRevisedAnswerVM view
 * model. Every static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id, uses the default binding component when none is given,
 * and casts the result. Code outside the binding reaches answerImg directly through the field.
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

import com.synetor.mylibrary.view.TagFlowLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRevisedAnswerVM;

public abstract class ItemWorkCorrectedRevisedAnswerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass mapped for answer_img.
   */
  @NonNull
  public final TagFlowLayout answerImg;

  @Bindable
  protected WorkCorrectedItemRevisedAnswerVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; answerImg must be
   * the view found for answer_img.
   */
  protected ItemWorkCorrectedRevisedAnswerBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TagFlowLayout answerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImg = answerImg;
  }

  /**
   * The subclass implementation stores the value without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable WorkCorrectedItemRevisedAnswerVM viewModel);

  @Nullable
  public WorkCorrectedItemRevisedAnswerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkCorrectedRevisedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedRevisedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type.
    return (ItemWorkCorrectedRevisedAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_revised_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedRevisedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedRevisedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return (ItemWorkCorrectedRevisedAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.item_work_corrected_revised_answer, null, false, bindingComponent);
  }

  public static ItemWorkCorrectedRevisedAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkCorrectedRevisedAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout for the cast to hold.
    return (ItemWorkCorrectedRevisedAnswerBinding)bind(bindingComponent, view, R.layout.item_work_corrected_revised_answer);
  }
}
