/*
 * Gives a typed entry point for the item_work_corrected_img layout, holding a
 * WorkCorrectedItemImgVM for a single image. Every static inflate or bind overload ends in a
 * DataBindingUtil call for that layout id and a cast to this type. The subclass implements
 * setViewModel and loads the model's imgUrl into the ImageView.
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemImgVM;

/**
 * Binding base for item_work_corrected_img; a question stem shown as one image.
 */
public abstract class ItemWorkCorrectedImgBinding extends ViewDataBinding {
  /**
   * Changed only through the subclass's setViewModel, which also reports property id 2 and
   * schedules a rebind.
   */
  @Bindable
  protected WorkCorrectedItemImgVM mViewModel;

  /**
   * The image subclass passes 1, the one slot it uses to watch imgUrl.
   */
  protected ItemWorkCorrectedImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WorkCorrectedItemImgVM viewModel);

  @Nullable
  public WorkCorrectedItemImgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorkCorrectedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: it uses the default DataBindingComponent, takes layout params from root
    // and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWorkCorrectedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkCorrectedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return (ItemWorkCorrectedImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_corrected_img, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ItemWorkCorrectedImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkCorrectedImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemWorkCorrectedImgBinding)bind(bindingComponent, view, R.layout.item_work_corrected_img);
  }
}
