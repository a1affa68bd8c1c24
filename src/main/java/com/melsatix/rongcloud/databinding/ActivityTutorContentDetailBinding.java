/*
 * Declares the typed binding for activity_tutor_content_detail. It exposes the included toolbar,
 * the llContent container and the current TutorContentDetailVM, and offers static factories that
 * inflate or bind that layout. Each overload without a component uses DataBindingUtil's default
 * component and forwards to the overload that takes one. setViewModel is left to the subclass,
 * which stores the value in mViewModel for getViewModel.
 */
package com.melsatix.rongcloud.databinding;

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

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.tutor.TutorContentDetailVM;

/**
 * Typed holder for activity_tutor_content_detail: the included toolbar, the content layout and the
 * bound TutorContentDetailVM.
 */
public abstract class ActivityTutorContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LibraryLayoutToolbarBinding include;

  /**
   * Public so callers can reach the content container directly; the subclass finds it by id and
   * binds no expressions to it.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Bindable, so a replacement can be announced with notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected TutorContentDetailVM mViewModel;

  protected ActivityTutorContentDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibraryLayoutToolbarBinding include, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar as a contained binding, tying it to this binding's rebinds.
    setContainedBinding(this.include);
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable TutorContentDetailVM viewModel);

  @Nullable
  public TutorContentDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params; with attachToRoot true, the inflated layout is also added
    // to it.
    return DataBindingUtil.<ActivityTutorContentDetailBinding>inflate(inflater, R.layout.activity_tutor_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTutorContentDetailBinding>inflate(inflater, R.layout.activity_tutor_content_detail, null, false, component);
  }

  public static ActivityTutorContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTutorContentDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_tutor_content_detail.
    return (ActivityTutorContentDetailBinding)bind(component, view, R.layout.activity_tutor_content_detail);
  }
}
