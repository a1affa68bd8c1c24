/*
 * Declares the binding type for the activity_tutor_details layout. It holds the included toolbar
 * binding, a RecyclerView, a TwinklingRefreshLayout and the TutorDetailsVM the screen shows. Every
 * static inflate and bind method resolves R.layout.activity_tutor_details through DataBindingUtil
 * or the ViewDataBinding bind helper and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, which must
 * store the model in mViewModel so that getViewModel returns it.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsVM;

/**
 * Base binding for the tutor details list.
 */
public abstract class ActivityTutorDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view, so its own bindings run
   * separately from this one's.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected TutorDetailsVM mViewModel;

  protected ActivityTutorDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as its container; it comes after the assignment
    // because it is handed the field just set.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable TutorDetailsVM viewModel);

  @Nullable
  public TutorDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout id maps to this binding type; any other layout would fail here
    // with a ClassCastException.
    return (ActivityTutorDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tutor_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTutorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (ActivityTutorDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tutor_details, null, false, bindingComponent);
  }

  public static ActivityTutorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTutorDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityTutorDetailsBinding)bind(bindingComponent, view, R.layout.activity_tutor_details);
  }
}
