/*
 * Abstract binding for layout_selected_picture_item_add. It exposes the image view fiv and the
 * container rlAddPic, both fixed at construction, and a SelectedPictureItemAddVM variable whose
 * setter a subclass implements. Static factories inflate or bind the layout through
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
import android.widget.RelativeLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemAddVM;

public abstract class LayoutSelectedPictureItemAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fiv;

  @NonNull
  public final RelativeLayout rlAddPic;

  @Bindable
  protected SelectedPictureItemAddVM mViewModel;

  protected LayoutSelectedPictureItemAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fiv, RelativeLayout rlAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiv = fiv;
    this.rlAddPic = rlAddPic;
  }

  /**
   * Implementations store the value, set the dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable SelectedPictureItemAddVM viewModel);

  @Nullable
  public SelectedPictureItemAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSelectedPictureItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSelectedPictureItemAddBinding>inflate(inflater, R.layout.layout_selected_picture_item_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSelectedPictureItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching.
    return DataBindingUtil.<LayoutSelectedPictureItemAddBinding>inflate(inflater, R.layout.layout_selected_picture_item_add, null, false, bindingComponent);
  }

  public static LayoutSelectedPictureItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectedPictureItemAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a layout_selected_picture_item_add inflation for the cast to hold.
    return (LayoutSelectedPictureItemAddBinding)bind(bindingComponent, view, R.layout.layout_selected_picture_item_add);
  }
}
