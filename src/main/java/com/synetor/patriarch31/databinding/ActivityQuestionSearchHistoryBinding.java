/*
 * Gives typed access to the views of the question search history layout: a keywords EditText, back
 * and clear ImageViews, a history container with its RecyclerView, a Toolbar and a right-hand
 * TextView. It also holds the QuestionSearchHistoryVM bound to them. The inflate and bind
 * overloads without a DataBindingComponent pass DataBindingUtil's default component to a sibling
 * overload. Every path ends in one call on R.layout.activity_question_search_history and a cast of
 * the result to this type. The layout includes no nested binding, so the constructor only stores
 * views.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryVM;

public abstract class ActivityQuestionSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected QuestionSearchHistoryVM mViewModel;

  /**
   * Each view argument is stored as given in its public final field. The field count goes to
   * ViewDataBinding to size the observation slots.
   */
  protected ActivityQuestionSearchHistoryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText etKeywords, ImageView ivBack, ImageView ivClear,
      LinearLayout llSearchHistory, RecyclerView rvSearchHistory, Toolbar toolbar,
      TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywords = etKeywords;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llSearchHistory = llSearchHistory;
    this.rvSearchHistory = rvSearchHistory;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
  }

  /**
   * The concrete subclass decides how the model reaches the views and when they refresh.
   */
  public abstract void setViewModel(@Nullable QuestionSearchHistoryVM viewModel);

  @Nullable
  public QuestionSearchHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters from a component apply only
    // through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuestionSearchHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_search_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container.
    return (ActivityQuestionSearchHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_question_search_history, null, false, bindingComponent);
  }

  public static ActivityQuestionSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of creating new views; the result is
    // cast to this type.
    return (ActivityQuestionSearchHistoryBinding)bind(bindingComponent, view, R.layout.activity_question_search_history);
  }
}
