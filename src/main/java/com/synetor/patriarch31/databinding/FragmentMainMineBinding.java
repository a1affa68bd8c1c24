/*
 * Abstract binding for the "mine" layout. It exposes the header LinearLayout and holds a
 * MineViewModel. The inflate overloads pass the mine layout resource to DataBindingUtil and use
 * the default DataBindingComponent when none is given. bind wraps a view that is already inflated,
 * and a subclass supplies setViewModel.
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

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.fragment.mine.MineViewModel;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMainMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the constructor argument.
    this.llHeader = llHeader;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without attaching, so the caller must place the returned root.
    return (FragmentMainMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from the mine layout.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
