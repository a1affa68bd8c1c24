/*
 * Declares the binding for the activity_work_wait_hand layout: the included toolbar binding, a
 * TwinklingRefreshLayout and a slot for a WorkWaitHandVM. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, using the default component when none is passed.
 * The bind overloads attach to a view that was already inflated from it. Subclasses store the view
 * model and apply it to the views.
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
import com.synetor.patriarch31.ui.workWaitHand.WorkWaitHandVM;

public abstract class ActivityWorkWaitHandBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected WorkWaitHandVM mViewModel;

  protected ActivityWorkWaitHandBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained by this one, so it is tied to this binding as its
    // parent.
    setContainedBinding(this.include);;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel reads back; it stays null
   * until this is called.
   */
  public abstract void setViewModel(@Nullable WorkWaitHandVM viewModel);

  @Nullable
  public WorkWaitHandVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on activity_work_wait_hand producing an ActivityWorkWaitHandBinding
    // subclass.
    return (ActivityWorkWaitHandBinding)DataBindingUtil.inflate(inflater, R.layout.activity_work_wait_hand, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWorkWaitHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root view to
    // a hierarchy.
    return (ActivityWorkWaitHandBinding)DataBindingUtil.inflate(inflater, R.layout.activity_work_wait_hand, null, false, component);
  }
  public static ActivityWorkWaitHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityWorkWaitHandBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_work_wait_hand layout, since the lookup uses that
    // layout id.
    return (ActivityWorkWaitHandBinding)bind(component, view, R.layout.activity_work_wait_hand);
  }
}
