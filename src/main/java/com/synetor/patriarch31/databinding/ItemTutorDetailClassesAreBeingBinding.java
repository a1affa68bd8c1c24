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
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemClassesAreBeingVM;

/**
 * Base binding for the item_tutor_detail_classes_are_being layout. It holds the
 * TutorDetailsItemClassesAreBeingVM, and the subclass pushes its values into the views.
 */
public abstract class ItemTutorDetailClassesAreBeingBinding extends ViewDataBinding {
    @Bindable
    protected TutorDetailsItemClassesAreBeingVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass listens to.
     */
    protected ItemTutorDetailClassesAreBeingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding
     * @return The binding.
     */
    @NonNull
    public static ItemTutorDetailClassesAreBeingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }




    /**
     * Inflates and binds a view.
     *
     * @param inflater  The {@link LayoutInflater} used to inflate the binding
     * @param component The data binding {@link DataBindingComponent}.
     * @return The binding.
     */
    @NonNull
    public static ItemTutorDetailClassesAreBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attach false, the root's layout_ attributes have no parent to
        // resolve against. Use the root/attach overload when layout params matter.
        return (ItemTutorDetailClassesAreBeingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_tutor_detail_classes_are_being, null, false, component);
    }


    /**
     * Inflates a view.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding
     * @param root     The view group to which the inflated binding is added.
     * @param attach   True to add the inflated binding to root, false otherwise.
     * @return The binding.
     */
    @NonNull
    public static ItemTutorDetailClassesAreBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }



    /**
     * Inflates a view and binds it.
     *
     * @param inflater  The {@link LayoutInflater} used to inflate the binding
     * @param root      The view group to which the inflated binding is added.
     * @param attach    True to add the inflated binding to root, false otherwise.
     * @param component The data binding {@link DataBindingComponent}.
     * @return The binding.
     */
    @NonNull
    public static ItemTutorDetailClassesAreBeingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable DataBindingComponent component) {
         // The cast holds only because this layout id belongs to this binding type. Passing any
         // other layout id here would throw ClassCastException.
         return (ItemTutorDetailClassesAreBeingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_tutor_detail_classes_are_being, root, attach, component);
    }




    /**
     * Binds to a {@link View}.
     *
     * @param view The root of the inflated layout.
     * @return The binding or null.
     */
    public static ItemTutorDetailClassesAreBeingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }




    /**
     * Binds to a {@link View}.
     *
     * @param view The root of the inflated layout.
     * @param component The data binding {@link DataBindingComponent}.
     * @return The binding or null.
     */
    public static ItemTutorDetailClassesAreBeingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
         // The view must be the root of this layout. A null from the base bind passes through the
         // cast unchanged.
         return (ItemTutorDetailClassesAreBeingBinding)bind(component, view, R.layout.item_tutor_detail_classes_are_being);
    }





    @Nullable
    public TutorDetailsItemClassesAreBeingVM getViewModel() {
        // Stays null until setViewModel is called.
        return mViewModel;
    }




    /**
     * Sets the view model of this binding.
     *
     * @param ViewModel The new value to be used for the field <code>mViewModel</code>.
     */
    public abstract void setViewModel(@Nullable TutorDetailsItemClassesAreBeingVM ViewModel);



}
