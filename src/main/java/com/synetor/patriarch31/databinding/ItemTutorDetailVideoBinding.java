/*
 * Defines the binding type for the replay video row: it keeps the TutorDetailsItemVideoVM that a
 * subclass reads, and its static factories either inflate item_tutor_detail_video or attach to an
 * already inflated view, going through DataBindingUtil with the default DataBindingComponent
 * unless one is supplied.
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
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemVideoVM;

/**
 * Base binding for a replay video row of the tutor details.
 */
public abstract class ItemTutorDetailVideoBinding extends ViewDataBinding {
  @Bindable
  protected TutorDetailsItemVideoVM mViewModel;

  protected ItemTutorDetailVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots; the video row passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the view model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TutorDetailsItemVideoVM viewModel);

  @Nullable
  public TutorDetailsItemVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTutorDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so the caller chooses only the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTutorDetailVideoBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_detail_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTutorDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the returned root view is not attached to any hierarchy
    // yet.
    return (ItemTutorDetailVideoBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_detail_video, null, false, bindingComponent);
  }

  public static ItemTutorDetailVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutorDetailVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed to the base bind call names the layout the view came from, and the
    // result is cast to this type.
    return (ItemTutorDetailVideoBinding)bind(bindingComponent, view, R.layout.item_tutor_detail_video);
  }
}
