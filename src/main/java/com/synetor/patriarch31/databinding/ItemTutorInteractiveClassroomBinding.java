/*
 * Declares the binding type for the item_tutor_interactive_classroom layout. It holds a
 * TutorItemInteractiveClassroomVM, leaves setViewModel to a subclass and offers static inflate and
 * bind helpers. Each helper without a DataBindingComponent argument passes
 * DataBindingUtil.getDefaultComponent() to its fuller overload.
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

import com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM;

public abstract class ItemTutorInteractiveClassroomBinding extends ViewDataBinding {

    /**
     * Bindable view model, read by getViewModel and assigned by a subclass in setViewModel; it may
     * be null.
     */
    @Bindable
    protected TutorItemInteractiveClassroomVM mViewModel;

    /**
     * localFieldCount is the number of observer slots the subclass will use.
     */
    protected ItemTutorInteractiveClassroomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM ViewModel);

    @Nullable
    public com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with an optional parent; attachToParent decides whether the new root is added to
     * parent or only laid out against it.
     */
    @NonNull
    public static ItemTutorInteractiveClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorInteractiveClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorInteractiveClassroomBinding)DataBindingUtil.<ItemTutorInteractiveClassroomBinding>inflate(inflater, com.synetor.patriarch31.R.layout.item_tutor_interactive_classroom, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller has to add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static ItemTutorInteractiveClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTutorInteractiveClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorInteractiveClassroomBinding)DataBindingUtil.<ItemTutorInteractiveClassroomBinding>inflate(inflater, com.synetor.patriarch31.R.layout.item_tutor_interactive_classroom, null, false, bindingComponent);
    }
    public static ItemTutorInteractiveClassroomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding returned for view under item_tutor_interactive_classroom, so the view is
     * expected to come from that layout.
     */
    public static ItemTutorInteractiveClassroomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTutorInteractiveClassroomBinding)bind(bindingComponent, view, com.synetor.patriarch31.R.layout.item_tutor_interactive_classroom);
    }
}
