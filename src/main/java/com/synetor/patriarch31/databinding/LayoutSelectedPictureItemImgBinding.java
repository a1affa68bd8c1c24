/*
 * Abstract binding for layout_selected_picture_item_img. It holds five final view references: the
 * picture ImageView, the delete icon, the delete container, the item container and the duration
 * TextView, each passed in once by the constructor. It also holds a SelectedPictureItemImgVM
 * variable whose setter a subclass implements. Static factories inflate or bind the layout through
 * DataBindingUtil, and the overloads without a component use the default one.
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
import com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemImgVM;

public abstract class LayoutSelectedPictureItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlSelectedPic;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected SelectedPictureItemImgVM mViewModel;

  /**
   * The order of the view arguments defines which field each view lands in. A subclass must pass
   * them in this order, since the fields are final and never reassigned.
   */
  protected LayoutSelectedPictureItemImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fiv, ImageView ivDel, LinearLayout llDel,
      RelativeLayout rlSelectedPic, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.rlSelectedPic = rlSelectedPic;
    this.tvDuration = tvDuration;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable SelectedPictureItemImgVM viewModel);

  @Nullable
  public SelectedPictureItemImgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSelectedPictureItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates layout_selected_picture_item_img with the given parent and component.
    return DataBindingUtil.<LayoutSelectedPictureItemImgBinding>inflate(inflater, R.layout.layout_selected_picture_item_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSelectedPictureItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return the view unattached.
    return DataBindingUtil.<LayoutSelectedPictureItemImgBinding>inflate(inflater, R.layout.layout_selected_picture_item_img, null, false, bindingComponent);
  }

  public static LayoutSelectedPictureItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectedPictureItemImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects view to be the root of a layout_selected_picture_item_img inflation.
    return (LayoutSelectedPictureItemImgBinding)bind(bindingComponent, view, R.layout.layout_selected_picture_item_img);
  }
}
