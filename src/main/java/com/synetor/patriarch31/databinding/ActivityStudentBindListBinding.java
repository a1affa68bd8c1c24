/*
 * Abstract binding for the student bind list screen, holding the toolbar include binding and the
 * list view model that the concrete subclass applies to views. Every static inflate and bind
 * method uses the activity_student_bind_list layout through DataBindingUtil or
 * ViewDataBinding.bind, and the overloads without a component pass the default one. Callers get
 * this type back and then supply the model through setViewModel.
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
import com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListVM;

/**
 * Binding base class for activity_student_bind_list, exposing the toolbar include.
 */
public abstract class ActivityStudentBindListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Written only by the subclass's setViewModel; the getter returns it as last set, and null until
   * then.
   */
  @Bindable
  protected StudentsBindListVM mViewModel;

  protected ActivityStudentBindListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.include);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StudentsBindListVM viewModel);

  @Nullable
  public StudentsBindListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityStudentBindListBinding>inflate(inflater, R.layout.activity_student_bind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return DataBindingUtil.<ActivityStudentBindListBinding>inflate(inflater, R.layout.activity_student_bind_list, null, false, component);
  }

  public static ActivityStudentBindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStudentBindListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding finds or creates for a view already inflated from
    // this layout.
    return (ActivityStudentBindListBinding)bind(component, view, R.layout.activity_student_bind_list);
  }
}
