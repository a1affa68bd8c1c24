/*
 * Declares the view handles and the view-model slot of the wrong-correction layout, and offers
 * static factories that either inflate that layout or attach to a view already built from it. The
 * concrete subclass fills these fields and does the actual binding. A caller gets an instance from
 * a factory, then passes a view model to setViewModel. The tag flows and the content container are
 * reached through the public fields, and the included toolbar binding is registered as a child of
 * this one.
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
import com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong.FeedbackCorrectWrongVM;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base binding for the wrong-correction report form: question numbers and feedback types as tag
 * flows, a remark and a submit button.
 */
public abstract class ActivityFeedbackCorrectWrongBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views; no binding expression in the subclass
   * writes to this view.
   */
  @NonNull
  public final TagFlowLayout feedbackType;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TagFlowLayout questionNumber;

  /**
   * Null until the subclass's setViewModel stores a value; each binding pass reads it again.
   */
  @Bindable
  protected FeedbackCorrectWrongVM mViewModel;

  protected ActivityFeedbackCorrectWrongBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout feedbackType, LayoutToolbarBinding include, LinearLayout llContent, TagFlowLayout questionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackType = feedbackType;
    this.include = include;
    // Links the included toolbar binding to this one, so the toolbar's rebinds are driven through
    // this binding's pass instead of on their own.
    setContainedBinding(this.include);
    this.llContent = llContent;
    this.questionNumber = questionNumber;
  }

  public abstract void setViewModel(@Nullable FeedbackCorrectWrongVM viewModel);

  @Nullable
  public FeedbackCorrectWrongVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackCorrectWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackCorrectWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout resource maps to a subclass of this type. With attachToRoot
    // false and a non-null root, the root only supplies layout params.
    return (ActivityFeedbackCorrectWrongBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback_correct_wrong, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackCorrectWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackCorrectWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // container.
    return (ActivityFeedbackCorrectWrongBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback_correct_wrong, null, false, bindingComponent);
  }

  public static ActivityFeedbackCorrectWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackCorrectWrongBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return (ActivityFeedbackCorrectWrongBinding)bind(bindingComponent, view, R.layout.activity_feedback_correct_wrong);
  }
}
