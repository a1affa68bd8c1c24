/*
 * Gives a typed entry point for the item_work_corrected_answer_right_rich layout, holding a
 * WorkCorrectedItemRightAnswerRichVM. Each static inflate or bind overload ends in a
 * DataBindingUtil call for that layout id and casts the result to this type. The subclass
 * implements setViewModel and hands the model's rich text to the TextView. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRightAnswerRichVM;

/**
 * Binding base for item_work_corrected_answer_right_rich; the right answers as rich text.
 */
public abstract class ItemWorkCorrectedAnswerRightRichBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setViewModel, which flags bit 0x1, reports property id 2
   * and requests a rebind.
   */
  @Bindable
  protected WorkCorrectedItemRightAnswerRichVM mViewModel;

  /**
   * The rich-answer subclass passes 0 here since it observes no fields.
   */
  protected ItemWorkCorrectedAnswerRightRichBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WorkCorrectedItemRightAnswerRichVM viewModel);

  @Nullable
  public WorkCorrectedItemRightAnswerRichVM getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout params for the new view; it becomes the parent only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemWorkCorrectedAnswerRightRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedAnswerRightRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedAnswerRightRichBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_answer_right_rich, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedAnswerRightRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedAnswerRightRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and no parent layout params.
    return (ItemWorkCorrectedAnswerRightRichBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_answer_right_rich, null, false, bindingComponent);
  }

  public static ItemWorkCorrectedAnswerRightRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout; the component argument may be null.
   */
  public static ItemWorkCorrectedAnswerRightRichBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedAnswerRightRichBinding)bind(bindingComponent, view, R.layout.item_work_corrected_answer_right_rich);
  }
}
