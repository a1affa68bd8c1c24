/*
 * Abstract binding for layout_selected_picture that holds a SelectedPictureVM. A subclass
 * implements the setter. Static factories inflate or bind that layout through DataBindingUtil, and
 * the overloads without a component delegate with the default component.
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
import com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM;

public abstract class LayoutSelectedPictureBinding extends ViewDataBinding {
  @Bindable
  protected SelectedPictureVM mSelectedPictureVM;

  protected LayoutSelectedPictureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setSelectedPictureVM(@Nullable SelectedPictureVM selectedPictureVM);

  @Nullable
  public SelectedPictureVM getSelectedPictureVM() {
    return mSelectedPictureVM;
  }

  @NonNull
  public static LayoutSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return DataBindingUtil.<LayoutSelectedPictureBinding>inflate(inflater, R.layout.layout_selected_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSelectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the view is returned unattached.
    return DataBindingUtil.<LayoutSelectedPictureBinding>inflate(inflater, R.layout.layout_selected_picture, null, false, bindingComponent);
  }

  public static LayoutSelectedPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectedPictureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects view to be the root of a layout_selected_picture inflation.
    return (LayoutSelectedPictureBinding)bind(bindingComponent, view, R.layout.layout_selected_picture);
  }
}
