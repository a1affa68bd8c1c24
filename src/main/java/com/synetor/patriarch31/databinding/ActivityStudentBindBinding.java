/*
 * Declares the typed binding for activity_student_bind: the toolbar include, the tvGetSmsCode text
 * view and a StudentsBindVM slot, with static factories that inflate that layout or bind an
 * existing view of it. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the ones that take it. The subclass implements setViewModel and keeps the views
 * in step with the model.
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
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.studentsBind.StudentsBindVM;

/**
 * Binding base class for activity_student_bind, exposing the toolbar and the code button.
 */
public abstract class ActivityStudentBindBinding extends ViewDataBinding {
  /**
   * Toolbar child binding; registered in the constructor as contained, so its rebind requests are
   * routed through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * View at binding slot 3; the subclass binds its text and click command from the model.
   */
  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Bindable, announced under BR.viewModel when the setter runs.
   */
  @Bindable
  protected StudentsBindVM mViewModel;

  protected ActivityStudentBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TextView tvGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Follows the include assignment because it registers the stored child binding.
    setContainedBinding(this.include);
    this.tvGetSmsCode = tvGetSmsCode;
  }

  public abstract void setViewModel(@Nullable StudentsBindVM viewModel);

  @Nullable
  public StudentsBindVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout params.
    return DataBindingUtil.<ActivityStudentBindBinding>inflate(inflater, R.layout.activity_student_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns an unattached view with no parent.
    return DataBindingUtil.<ActivityStudentBindBinding>inflate(inflater, R.layout.activity_student_bind, null, false, component);
  }

  public static ActivityStudentBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStudentBindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_student_bind and casts the general binding to
    // this type.
    return (ActivityStudentBindBinding)bind(component, view, R.layout.activity_student_bind);
  }
}
