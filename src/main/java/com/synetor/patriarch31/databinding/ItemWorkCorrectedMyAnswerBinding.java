/*
 * Declares the typed binding for the my-answer item layout. Generated subclasses receive the
 * answerImg view and the local field count through the constructor, and store mViewModel in
 * setViewModel. Every static inflate and bind method ends in DataBindingUtil with this layout id,
 * uses the default binding component unless one is passed, and casts the result to this type.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMyAnswerVM;

/**
 * Binding base for item_work_corrected_my_answer; only answerImg has an id and is exposed.
 */
public abstract class ItemWorkCorrectedMyAnswerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that carries the answer_img id.
   */
  @NonNull
  public final TagFlowLayout answerImg;

  /**
   * Kept here so that getViewModel works for every subclass; only a subclass's setViewModel writes
   * it.
   */
  @Bindable
  protected WorkCorrectedItemMyAnswerVM mViewModel;

  protected ItemWorkCorrectedMyAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout answerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImg = answerImg;
  }

  /**
   * Each subclass decides whether a new view model also marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable WorkCorrectedItemMyAnswerVM viewModel);

  @Nullable
  public WorkCorrectedItemMyAnswerVM getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemWorkCorrectedMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because inflating this layout id yields ItemWorkCorrectedMyAnswerBindingImpl,
    // a subclass of this type.
    return (ItemWorkCorrectedMyAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_my_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemWorkCorrectedMyAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_my_answer, null, false, bindingComponent);
  }

  public static ItemWorkCorrectedMyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkCorrectedMyAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this layout id for the lookup and the cast to match.
    return (ItemWorkCorrectedMyAnswerBinding)bind(bindingComponent, view, R.layout.item_work_corrected_my_answer);
  }
}
