/*
 * Declares the binding type for the item_tutor_single layout with a TutorItemSingleVM view model.
 * A subclass implements setViewModel, and getViewModel returns the stored value. The static
 * inflate and bind overloads delegate to their fuller forms, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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

import com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM;

public abstract class ItemTutorSingleBinding extends ViewDataBinding {

    /**
     * Current view model; it stays null until a setViewModel implementation stores one.
     */
    @Bindable
    protected TutorItemSingleVM mViewModel;

    protected ItemTutorSingleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract: storing the value and scheduling a rebind are left to a subclass.
     */
    public abstract void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM ViewModel);

    @Nullable
    public com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTutorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Full inflate overload: inflates item_tutor_single into parent, attaching only when
     * attachToParent is true, and casts the resulting binding.
     */
    @NonNull
    public static ItemTutorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorSingleBinding)DataBindingUtil.<ItemTutorSingleBinding>inflate(inflater, com.synetor.patriarch31.R.layout.item_tutor_single, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemTutorSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless variant: passes null and false, so the root is returned detached.
     */
    @NonNull
    public static ItemTutorSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorSingleBinding)DataBindingUtil.<ItemTutorSingleBinding>inflate(inflater, com.synetor.patriarch31.R.layout.item_tutor_single, null, false, bindingComponent);
    }
    public static ItemTutorSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_tutor_single and casts the result to this type.
     */
    public static ItemTutorSingleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorSingleBinding)bind(bindingComponent, view, com.synetor.patriarch31.R.layout.item_tutor_single);
    }
}
