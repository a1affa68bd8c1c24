/*
 * Declares the typed view-holder for activity_relearn_apply. It holds the included toolbar
 * binding, two LinearLayout containers, two radio buttons with their RadioGroup, and a bindable
 * RelearnApplylVM slot. The constructor registers the toolbar as a contained binding so that it is
 * scheduled and tracked together with this one. Every static inflate and bind overload resolves to
 * DataBindingUtil with the same layout id and casts the result, and the concrete subclass
 * implements setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.relearnApply.RelearnApplylVM;

public abstract class ActivityRelearnApplyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPickerTime;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup sexRg;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected RelearnApplylVM mViewModel;

  protected ActivityRelearnApplyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout llContent,
      LinearLayout llPickerTime, RadioButton rbOffline, RadioButton rbOnline, RadioGroup sexRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must come after the assignment above. Registering the nested binding routes the toolbar's
    // rebind requests through this binding instead of having it schedule its own.
    setContainedBinding(this.include);
    this.llContent = llContent;
    this.llPickerTime = llPickerTime;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.sexRg = sexRg;
  }

  public abstract void setViewModel(@Nullable RelearnApplylVM viewModel);

  @Nullable
  public RelearnApplylVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRelearnApplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_apply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRelearnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (ActivityRelearnApplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_apply, null, false, bindingComponent);
  }

  public static ActivityRelearnApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelearnApplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the layout id picks the binding class.
    return (ActivityRelearnApplyBinding)bind(bindingComponent, view, R.layout.activity_relearn_apply);
  }
}
