/*
 * Declares the abstract binding for the item_relearn_online_header layout. It holds one bindable
 * RelearnOnlineHeaderVM and provides static factories for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. The shorter overloads fill in the default binding
 * component and, when no parent is given, a null root with attachToRoot false. The bind overloads
 * wrap a view that already exists instead of inflating a new one. A concrete subclass implements
 * setViewModel, which both stores the model and marks the views for a rebind.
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

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineHeaderVM;

public abstract class ItemRelearnOnlineHeaderBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned only through the subclass's setViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected RelearnOnlineHeaderVM mViewModel;

  protected ItemRelearnOnlineHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RelearnOnlineHeaderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Reading the field
   * alone does not update any view.
   */
  public abstract void setViewModel(@Nullable RelearnOnlineHeaderVM viewModel);

  @NonNull
  public static ItemRelearnOnlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers that need no custom binding adapters
    // can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result. The layout id decides which concrete binding
    // DataBindingUtil builds for the inflated tree.
    return (ItemRelearnOnlineHeaderBinding)DataBindingUtil.<ItemRelearnOnlineHeaderBinding>inflate(inflater, R.layout.item_relearn_online_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRelearnOnlineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelearnOnlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a container itself.
    return (ItemRelearnOnlineHeaderBinding)DataBindingUtil.<ItemRelearnOnlineHeaderBinding>inflate(inflater, R.layout.item_relearn_online_header, null, false, bindingComponent);
  }

  public static ItemRelearnOnlineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRelearnOnlineHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id to the inherited ViewDataBinding.bind, so the binding matching an
    // existing view tree is returned.
    return (ItemRelearnOnlineHeaderBinding)bind(bindingComponent, view, R.layout.item_relearn_online_header);
  }
}
