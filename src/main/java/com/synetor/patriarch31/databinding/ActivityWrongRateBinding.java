/*
 * Declares the wrong-rate screen binding as an abstract base that holds the included toolbar
 * binding, the content ScrollView and the WrongRateVM variable, leaving setViewModel to a
 * subclass. Every static inflate and bind overload ends in DataBindingUtil with the
 * activity_wrong_rate layout, and the overloads without a component pass the default component.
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
import android.widget.ScrollView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.wrongRate.WrongRateVM;

public abstract class ActivityWrongRateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ScrollView svContent;

  @Bindable
  protected WrongRateVM mViewModel;

  protected ActivityWrongRateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar as a child binding of this one, so its rebinds are driven together
    // with this binding's.
    setContainedBinding(this.include);
    this.svContent = svContent;
  }

  /**
   * Each subclass stores the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable WrongRateVM viewModel);

  @Nullable
  public WrongRateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWrongRateBinding>inflate(inflater, R.layout.activity_wrong_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return DataBindingUtil.<ActivityWrongRateBinding>inflate(inflater, R.layout.activity_wrong_rate, null, false, component);
  }

  public static ActivityWrongRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWrongRateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from activity_wrong_rate and
    // casts it to this type.
    return (ActivityWrongRateBinding)bind(component, view, R.layout.activity_wrong_rate);
  }
}
