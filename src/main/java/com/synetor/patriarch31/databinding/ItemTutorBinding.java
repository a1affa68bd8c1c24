/*
 * Declares the typed binding for the item_tutor layout. It holds a TutorItemVM for subclasses to
 * bind and offers static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each inflate ends in DataBindingUtil.inflate, whose
 * result is cast to ItemTutorBinding.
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
import com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemVM;

/**
 * Base binding for item_tutor.
 */
public abstract class ItemTutorBinding extends ViewDataBinding {
  @Bindable
  protected TutorItemVM mViewModel;

  /**
   * The slot count is chosen by the subclass and forwarded unchanged to ViewDataBinding.
   */
  protected ItemTutorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TutorItemVM viewModel);

  @Nullable
  public TutorItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Unlike a typed call, this cast happens at run time on whatever binding DataBindingUtil
    // returns.
    return (ItemTutorBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attach, so the caller receives a detached view tree.
    return (ItemTutorBinding)DataBindingUtil.inflate(inflater, R.layout.item_tutor, null, false, bindingComponent);
  }

  public static ItemTutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result.
    return (ItemTutorBinding)bind(bindingComponent, view, R.layout.item_tutor);
  }
}
