/*
 * Declares the typed view-holder for the activity_relearn_and_tutor layout. It holds four public
 * final view references, set once in the constructor, and a bindable RelearnAndTutorVM slot. Every
 * static inflate and bind overload funnels into DataBindingUtil with the same layout id and casts
 * the result to this type. The concrete subclass that DataBindingUtil builds supplies
 * setViewModel, so callers inflate or bind first and then set the view model.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.relearnAndTutor.RelearnAndTutorVM;

public abstract class ActivityRelearnAndTutorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tl3;

  @NonNull
  public final TextView tvRightText;

  /**
   * Holds whatever a subclass stored through setViewModel; getViewModel only returns it, so it
   * stays null until one is set.
   */
  @Bindable
  protected RelearnAndTutorVM mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observer registrations. The views
   * arrive already resolved from the inflated hierarchy, so none is looked up here.
   */
  protected ActivityRelearnAndTutorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChange, ImageView ivBack, CommonTabLayout tl3,
      TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.ivBack = ivBack;
    this.tl3 = tl3;
    this.tvRightText = tvRightText;
  }

  public abstract void setViewModel(@Nullable RelearnAndTutorVM viewModel);

  @Nullable
  public RelearnAndTutorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelearnAndTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnAndTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRelearnAndTutorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_and_tutor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRelearnAndTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnAndTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (ActivityRelearnAndTutorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_and_tutor, null, false, bindingComponent);
  }

  public static ActivityRelearnAndTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelearnAndTutorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the layout id tells DataBindingUtil which
    // binding class to build for it.
    return (ActivityRelearnAndTutorBinding)bind(bindingComponent, view, R.layout.activity_relearn_and_tutor);
  }
}
