/*
 * Abstract binding for the fragment_statistics layout. It holds the two LineChart views and the
 * content LinearLayout and keeps the bindable view model. Its static inflate and bind factories
 * all go through DataBindingUtil with that layout id. A subclass supplies setViewModel and the
 * actual view updates.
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
import com.github.mikephil.charting.charts.LineChart;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.transcipt.fragment.StatisticsVM;

/**
 * Base binding for the statistics tab: two ranking charts and the page buttons.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartAll;

  @NonNull
  public final LineChart chartClass;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected StatisticsVM mViewModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable slots it watches.
   */
  protected FragmentStatisticsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LineChart chartAll, LineChart chartClass, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartAll = chartAll;
    this.chartClass = chartClass;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable StatisticsVM viewModel);

  @Nullable
  public StatisticsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the binding that belongs to
    // R.layout.fragment_statistics.
    return (FragmentStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, null, false, bindingComponent);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStatisticsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree already inflated from fragment_statistics; binds it through
    // ViewDataBinding's static bind with that layout id.
    return (FragmentStatisticsBinding)bind(bindingComponent, view, R.layout.fragment_statistics);
  }
}
