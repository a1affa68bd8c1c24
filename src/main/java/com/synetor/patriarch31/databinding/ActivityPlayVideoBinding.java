/*
 * Holds the player view of the video screen and a bindable BaseViewModel. Static inflate and bind
 * overloads go through DataBindingUtil for activity_play_video, using the default binding
 * component when none is passed.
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
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Base binding for the video player screen; the player view carries no expressions.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  /**
   * Returned by getViewModel and written by subclasses through setViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityPlayVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperPlayerView superVodPlayerView) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.superVodPlayerView = superVodPlayerView;
  }

  /**
   * Implementations decide whether setting the model schedules any rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, only root's layout
    // parameters are taken.
    return (ActivityPlayVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_play_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityPlayVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_play_video, null, false, bindingComponent);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_play_video layout, and the result is cast to this
    // type.
    return (ActivityPlayVideoBinding)bind(bindingComponent, view, R.layout.activity_play_video);
  }
}
