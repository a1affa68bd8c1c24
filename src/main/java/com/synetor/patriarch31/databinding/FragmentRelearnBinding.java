/*
 * Gives typed access to the fragment_relearn layout: final RecyclerView and refresh layout fields
 * plus a RelearnVM slot that subclasses fill through the abstract setViewModel. The inflate
 * overloads cast the result of DataBindingUtil.inflate for this layout, and the bind overloads
 * cast the result of the base bind. The overloads without a component use the default one.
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
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnVM;

/**
 * Base binding for the relearn tab list.
 */
public abstract class FragmentRelearnBinding extends ViewDataBinding {
  /**
   * The list view, taken from the inflated layout by the subclass constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container, also assigned once in the constructor.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Read by getViewModel. It is null until a subclass stores a model.
   */
  @Bindable
  protected RelearnVM mViewModel;

  protected FragmentRelearnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RelearnVM viewModel);

  @Nullable
  public RelearnVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRelearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the layout id must be fragment_relearn for the cast to
    // hold.
    return (FragmentRelearnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_relearn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRelearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return (FragmentRelearnBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_relearn, null, false, bindingComponent);
  }

  public static FragmentRelearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRelearnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated fragment_relearn layout. The cast relies on it.
    return (FragmentRelearnBinding)bind(bindingComponent, view, R.layout.fragment_relearn);
  }
}
