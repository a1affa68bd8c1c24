/*
 * Abstract binding for the item_qd_answer_img layout, which exposes the layout's
 * NineGridTestLayout as a public field beside a bound ItemQDAnswerImgVM. The static inflate and
 * bind overloads without a DataBindingComponent pass DataBindingUtil's default component to the
 * ones that take it. Every path resolves through R.layout.item_qd_answer_img and casts the result
 * to this type. The subclass supplies setViewModel and hands the grid view up through the
 * constructor.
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

import com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerImgVM;

/**
 * Binding base for item_qd_answer_img; the pictures of one answer in a nine-grid.
 */
public abstract class ItemQdAnswerImgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so code holding the binding can reach the
   * grid directly.
   */
  @NonNull
  public final NineGridTestLayout layoutNineGrid;

  @Bindable
  protected ItemQDAnswerImgVM mViewModel;

  protected ItemQdAnswerImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NineGridTestLayout layoutNineGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the superclass constructor, so the field is set once construction finishes.
    this.layoutNineGrid = layoutNineGrid;
  }

  public abstract void setViewModel(@Nullable ItemQDAnswerImgVM viewModel);

  @Nullable
  public ItemQDAnswerImgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQdAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQdAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated as a plain ViewDataBinding and then cast; the cast assumes the layout id maps to a
    // subclass of this type.
    return (ItemQdAnswerImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_qd_answer_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQdAnswerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQdAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view is returned unattached, since root is null and attachToRoot is false.
    return (ItemQdAnswerImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_qd_answer_img, null, false, bindingComponent);
  }

  public static ItemQdAnswerImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQdAnswerImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_qd_answer_img layout for the cast to this type to hold.
    return (ItemQdAnswerImgBinding)bind(bindingComponent, view, R.layout.item_qd_answer_img);
  }
}
