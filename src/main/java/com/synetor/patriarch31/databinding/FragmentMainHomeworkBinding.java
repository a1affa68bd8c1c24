/*
 * Abstract binding for the homework layout. It exposes the included toolbar binding and the
 * TwinklingRefreshLayout and holds a HomeworkViewModel. The static inflate and bind overloads pass
 * the homework layout resource to DataBindingUtil, and use the default DataBindingComponent when
 * none is given. The subclass implements setViewModel.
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
import com.synetor.patriarch31.ui.main.fragment.homework.HomeworkViewModel;

public abstract class FragmentMainHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected HomeworkViewModel mViewModel;

  protected FragmentMainHomeworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.include);
    // Assigned once from the view located while the binding is built.
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeworkViewModel viewModel);

  @Nullable
  public HomeworkViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainHomeworkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_homework, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the caller places the returned root view.
    return (FragmentMainHomeworkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_homework, null, false, component);
  }

  public static FragmentMainHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainHomeworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from the homework layout; the cast depends on that.
    return (FragmentMainHomeworkBinding)bind(component, view, R.layout.fragment_main_homework);
  }
}
