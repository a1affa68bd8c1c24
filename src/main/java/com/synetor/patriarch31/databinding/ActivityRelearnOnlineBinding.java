/*
 * Declares the typed view-holder for activity_relearn_online. It holds the included toolbar
 * binding, a TwinklingRefreshLayout and a bindable RelearnOnlineVM slot. The constructor stores
 * both views and registers the toolbar as a contained binding so its rebinds run through this one.
 * Every static inflate and bind overload delegates to DataBindingUtil with the same layout id and
 * casts the result, leaving setViewModel to the concrete subclass.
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
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineVM;

public abstract class ActivityRelearnOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Set by the subclass and returned by getViewModel; it is null until then.
   */
  @Bindable
  protected RelearnOnlineVM mViewModel;

  protected ActivityRelearnOnlineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registered after the assignment so the toolbar's rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RelearnOnlineVM viewModel);

  @Nullable
  public RelearnOnlineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelearnOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRelearnOnlineBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_online, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRelearnOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelearnOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (ActivityRelearnOnlineBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relearn_online, null, false, bindingComponent);
  }

  public static ActivityRelearnOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelearnOnlineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the layout id tells DataBindingUtil which
    // binding class to build.
    return (ActivityRelearnOnlineBinding)bind(bindingComponent, view, R.layout.activity_relearn_online);
  }
}
