/*
 * Declares the toolbar and list handles and the view-model slot of the feedback details layout,
 * with static factories that inflate that layout or bind to an existing view of it. Callers get an
 * instance from a factory and pass a view model to setViewModel; the concrete subclass then binds
 * the list and the toolbar from it.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.feedback.feedbackDetails.FeedbackDetailsVM;

/**
 * Base binding for the feedback details list.
 */
public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {
  /**
   * Child binding for the included toolbar; the constructor links it to this binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel stores a value; each binding pass reads it.
   */
  @Bindable
  protected FeedbackDetailsVM mViewModel;

  protected ActivityFeedbackDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Ties the toolbar's rebinds to this binding's pass rather than letting it schedule its own.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FeedbackDetailsVM viewModel);

  @Nullable
  public FeedbackDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout resource maps to a subclass of this type. A non-null root with
    // attachToRoot false only lends its layout params.
    return (ActivityFeedbackDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is returned unattached and without container
    // layout params.
    return (ActivityFeedbackDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback_details, null, false, bindingComponent);
  }

  public static ActivityFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already built from this layout rather than inflating a new tree.
    return (ActivityFeedbackDetailsBinding)bind(bindingComponent, view, R.layout.activity_feedback_details);
  }
}
