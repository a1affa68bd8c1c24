/*
 * Declares the typed binding for the item_students_bind_list layout. It holds a
 * StudentsBindListItemVM for subclasses to bind, and its static factories either inflate the
 * layout or wrap an existing view. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. setViewModel
 * is left to subclasses.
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
import com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListItemVM;

/**
 * Binding base class for item_students_bind_list.
 */
public abstract class ItemStudentsBindListBinding extends ViewDataBinding {
  @Bindable
  protected StudentsBindListItemVM mViewModel;

  /**
   * The subclass chooses how many observable slots it needs, and that number is forwarded
   * unchanged.
   */
  protected ItemStudentsBindListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StudentsBindListItemVM viewModel);

  @Nullable
  public StudentsBindListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStudentsBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudentsBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates into the given parent, which is attached only when attachToRoot is true.
    return DataBindingUtil.<ItemStudentsBindListBinding>inflate(inflater, R.layout.item_students_bind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentsBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudentsBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller gets an unattached view tree.
    return DataBindingUtil.<ItemStudentsBindListBinding>inflate(inflater, R.layout.item_students_bind_list, null, false, component);
  }

  public static ItemStudentsBindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStudentsBindListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (ItemStudentsBindListBinding)bind(component, view, R.layout.item_students_bind_list);
  }
}
