/*
 * Defines the binding type for the lesson title row: it holds the TutorDetailsItemTitleVM that a
 * subclass reads, and its static factories inflate or attach the item_tutor_detail_title layout
 * through DataBindingUtil, using the default DataBindingComponent unless the caller passes one.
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
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemTitleVM;

/**
 * Base binding for a lesson title row of the tutor details.
 */
public abstract class ItemTutorDetailTitleBinding extends ViewDataBinding {
  @Bindable
  protected TutorDetailsItemTitleVM mViewModel;

  protected ItemTutorDetailTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the observable slots the subclass may register; the title row passes
    // 2.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the view model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TutorDetailsItemTitleVM viewModel);

  @Nullable
  public TutorDetailsItemTitleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTutorDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller needs only an inflater, a parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTutorDetailTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_detail_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTutorDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return (ItemTutorDetailTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor_detail_title, null, false, bindingComponent);
  }

  public static ItemTutorDetailTitleBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutorDetailTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result of the base bind call is cast to this type, and the layout id tells it which
    // layout the view came from.
    return (ItemTutorDetailTitleBinding)bind(bindingComponent, view, R.layout.item_tutor_detail_title);
  }
}
