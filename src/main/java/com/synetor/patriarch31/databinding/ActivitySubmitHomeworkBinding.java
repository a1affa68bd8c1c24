/*
 * Abstract binding for the homework submission screen, holding the toolbar and selected-picture
 * include bindings and the SubmitHomeworkVM that the concrete subclass applies. Every static
 * inflate and bind method uses the activity_submit_homework layout and casts the DataBindingUtil
 * or ViewDataBinding result to this type. The overloads without a component pass the default
 * component.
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
import com.synetor.patriarch31.ui.submitHomework.SubmitHomeworkVM;

/**
 * Binding base for activity_submit_homework: toolbar and picture includes and the submit button.
 */
public abstract class ActivitySubmitHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutSelectedPictureBinding selectedPicture;

  /**
   * Written only by the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected SubmitHomeworkVM mViewModel;

  protected ActivitySubmitHomeworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LayoutSelectedPictureBinding selectedPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Each include is stored and then registered as a contained binding, so both children are
    // linked to this binding before the subclass constructor maps its own views.
    setContainedBinding(this.include);
    this.selectedPicture = selectedPicture;
    setContainedBinding(this.selectedPicture);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SubmitHomeworkVM viewModel);

  @Nullable
  public SubmitHomeworkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return (ActivitySubmitHomeworkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_submit_homework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it.
    return (ActivitySubmitHomeworkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_submit_homework, null, false, bindingComponent);
  }

  public static ActivitySubmitHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubmitHomeworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivitySubmitHomeworkBinding)bind(bindingComponent, view, R.layout.activity_submit_homework);
  }
}
