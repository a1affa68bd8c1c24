/*
 * Gives typed access to the question-details layout's included toolbar binding and refresh layout,
 * and holds the QuestionDetailsVM those views show. Each inflate or bind overload without a
 * DataBindingComponent passes DataBindingUtil's default component on to a sibling overload. Every
 * path therefore ends in one DataBindingUtil or ViewDataBinding call on
 * R.layout.activity_question_details, whose result is cast to this type. Storing a new view model
 * is left to the subclass; getViewModel returns whatever it last put in mViewModel.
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
import com.synetor.patriarch31.ui.questionDetails.QuestionDetailsVM;

public abstract class ActivityQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected QuestionDetailsVM mViewModel;

  protected ActivityQuestionDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the toolbar binding as contained links it to this outer binding, which the
    // subclass then invalidates, checks for pending work and executes together with its own views.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so views catch up on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable QuestionDetailsVM viewModel);

  @Nullable
  public QuestionDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuestionDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the layout is inflated detached; the caller must add
    // the returned root view to a container itself.
    return (ActivityQuestionDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_details, null, false, bindingComponent);
  }

  public static ActivityQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuestionDetailsBinding)bind(bindingComponent, view, R.layout.activity_question_details);
  }
}
