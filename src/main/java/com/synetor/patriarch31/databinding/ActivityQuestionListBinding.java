/*
 * Gives typed access to the question-list layout's included toolbar binding and refresh layout,
 * and keeps the QuestionListVM those views display. The inflate and bind overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component on to a sibling overload. That
 * overload makes a single DataBindingUtil or ViewDataBinding call on
 * R.layout.activity_question_list and casts the result to this type. A subclass implements
 * setViewModel and fills mViewModel, which getViewModel returns.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionList.QuestionListVM;

public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected QuestionListVM mViewModel;

  protected ActivityQuestionListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marking the toolbar binding as contained links it to this binding, whose subclass
    // invalidates, checks and executes it alongside its own views.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * The implementation records the model, flags it dirty and requests a rebind, so views update on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable QuestionListVM viewModel);

  @Nullable
  public QuestionListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuestionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view that the caller must place
    // in a container.
    return (ActivityQuestionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_list, null, false, bindingComponent);
  }

  public static ActivityQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuestionListBinding)bind(bindingComponent, view, R.layout.activity_question_list);
  }
}
