/*
 * Holds the views of the question-adding screen for a subclass to wire up: a tag flow layout, the
 * toolbar and selected-picture include bindings, a content LinearLayout, and a bindable
 * QuestionAddVM. Both includes are registered as contained in the constructor, so their rebind
 * requests run through this binding. Static inflate and bind overloads go through DataBindingUtil
 * for activity_question_add. They fall back to the default binding component when none is given.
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
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionAdd.QuestionAddVM;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding base for activity_question_add: toolbar and picture includes, the class chips and the
 * content area that the loading view covers.
 */
public abstract class ActivityQuestionAddBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutSelectedPictureBinding selectedPicture;

  /**
   * Read by getViewModel and written by subclasses in setViewModel.
   */
  @Bindable
  protected QuestionAddVM mViewModel;

  protected ActivityQuestionAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowlayout, LayoutToolbarBinding include, LinearLayout llContent, LayoutSelectedPictureBinding selectedPicture) {
    // The base class sizes its table of watched observables from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.include = include;
    setContainedBinding(this.include);
    this.llContent = llContent;
    this.selectedPicture = selectedPicture;
    setContainedBinding(this.selectedPicture);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionAddVM viewModel);

  @Nullable
  public QuestionAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding for activity_question_add, which is cast to this type.
    // With attachToRoot true the tree is added to root.
    return (ActivityQuestionAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching.
    return (ActivityQuestionAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_add, null, false, bindingComponent);
  }

  public static ActivityQuestionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_question_add layout.
    return (ActivityQuestionAddBinding)bind(bindingComponent, view, R.layout.activity_question_add);
  }
}
