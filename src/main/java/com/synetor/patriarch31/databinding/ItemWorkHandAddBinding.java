/*
 * Declares the typed binding for the item_work_hand_add layout: it exposes the ImageView fiv and
 * the RelativeLayout rlAddPic, holds the bindable ItemWorkHandAddVM, and offers static inflate and
 * bind entry points that all route through DataBindingUtil with that layout id. The concrete
 * subclass supplies setViewModel and the work of pushing the view model onto the views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workHand.ItemWorkHandAddVM;

public abstract class ItemWorkHandAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fiv;

  @NonNull
  public final RelativeLayout rlAddPic;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected ItemWorkHandAddVM mViewModel;

  protected ItemWorkHandAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fiv, RelativeLayout rlAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.rlAddPic = rlAddPic;
  }

  public abstract void setViewModel(@Nullable ItemWorkHandAddVM viewModel);

  @Nullable
  public ItemWorkHandAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a DataBindingComponent fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemWorkHandAddBinding>inflate(inflater, R.layout.item_work_hand_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkHandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return DataBindingUtil.<ItemWorkHandAddBinding>inflate(inflater, R.layout.item_work_hand_add, null, false, bindingComponent);
  }

  public static ItemWorkHandAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkHandAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ItemWorkHandAddBinding)bind(bindingComponent, view, R.layout.item_work_hand_add);
  }
}
