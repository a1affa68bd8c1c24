/*
 * Gives typed access to the fragment_scores layout: final RecyclerView and refresh layout fields
 * plus a ScoresVM slot that subclasses fill through the abstract setViewModel. Each inflate
 * overload casts what DataBindingUtil.inflate returns for this layout, and each bind overload
 * casts what the base bind returns. Overloads without a component argument pass the default
 * component.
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
import com.synetor.patriarch31.ui.transcipt.fragment.ScoresVM;

/**
 * Base binding for the scores tab list.
 */
public abstract class FragmentScoresBinding extends ViewDataBinding {
  /**
   * The list view, assigned once by the constructor from the view that a subclass passes in.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container, also fixed at construction.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Returned by getViewModel. It is null until a subclass stores a model.
   */
  @Bindable
  protected ScoresVM mViewModel;

  protected FragmentScoresBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ScoresVM viewModel);

  @Nullable
  public ScoresVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.fragment_scores producing a binding of this type.
    return (FragmentScoresBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scores, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and no attach give a detached root with no parent layout params.
    return (FragmentScoresBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scores, null, false, bindingComponent);
  }

  public static FragmentScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScoresBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated fragment_scores layout. The cast to this type relies on
    // it.
    return (FragmentScoresBinding)bind(bindingComponent, view, R.layout.fragment_scores);
  }
}
