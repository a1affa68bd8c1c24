/*
 * Declares the typed binding for the item_work_hand_already_upload layout, with fields for its
 * five views (the fiv image, the ivDel icon, the llDel layout, the root rlSelectedPic and the
 * tvDuration text) and the bindable ItemWorkHandAlreadyUploadVM. Static inflate overloads create
 * the layout through DataBindingUtil, and bind overloads wrap an existing view; the subclass fills
 * in setViewModel and the view updates.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workHand.ItemWorkHandAlreadyUploadVM;

public abstract class ItemWorkHandAlreadyUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlSelectedPic;

  /**
   * Holds the text the subclass sets from the entity's page value.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ItemWorkHandAlreadyUploadVM mViewModel;

  protected ItemWorkHandAlreadyUploadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fiv, ImageView ivDel, LinearLayout llDel,
      RelativeLayout rlSelectedPic, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.rlSelectedPic = rlSelectedPic;
    this.tvDuration = tvDuration;
  }

  public abstract void setViewModel(@Nullable ItemWorkHandAlreadyUploadVM viewModel);

  @Nullable
  public ItemWorkHandAlreadyUploadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkHandAlreadyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkHandAlreadyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemWorkHandAlreadyUploadBinding>inflate(inflater, R.layout.item_work_hand_already_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkHandAlreadyUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkHandAlreadyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return DataBindingUtil.<ItemWorkHandAlreadyUploadBinding>inflate(inflater, R.layout.item_work_hand_already_upload, null, false, bindingComponent);
  }

  public static ItemWorkHandAlreadyUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkHandAlreadyUploadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (ItemWorkHandAlreadyUploadBinding)bind(bindingComponent, view, R.layout.item_work_hand_already_upload);
  }
}
