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
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemResourceVM;

/**
 * Base binding for the item_tutor_detail_resource layout. It holds the TutorDetailsItemResourceVM
 * and exposes tvTitle directly.
 */
public abstract class ItemTutorDetailResourceBinding extends ViewDataBinding {
    @Bindable
    protected TutorDetailsItemResourceVM mViewModel;
    /**
     * tvTitle is public, so callers can reach the view without going through the view model.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass supplies tvTitle from its view mapping. It is assigned once and never changes.
     */
    protected ItemTutorDetailResourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the binding
     * @return The binding.
     */
    @NonNull
    public static ItemTutorDetailResourceBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemTutorDetailResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attach false, the root's layout_ attributes are not resolved
        // against any parent.
        return (ItemTutorDetailResourceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_tutor_detail_resource, null, false, component);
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
    public static ItemTutorDetailResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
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
    public static ItemTutorDetailResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable DataBindingComponent component) {
         // The cast holds only because this layout id belongs to this binding type.
         return (ItemTutorDetailResourceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_tutor_detail_resource, root, attach, component);
    }
    /**
     * Binds to a {@link View}.
     *
     * @param view The root of the inflated layout.
     * @return The binding or null.
     */
    public static ItemTutorDetailResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a {@link View}.
     *
     * @param view The root of the inflated layout.
     * @param component The data binding {@link DataBindingComponent}.
     * @return The binding or null.
     */
    public static ItemTutorDetailResourceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
         // The view must be the root of this layout. A null from the base bind passes through the
         // cast unchanged.
         return (ItemTutorDetailResourceBinding)bind(component, view, R.layout.item_tutor_detail_resource);
    }
    @Nullable
    public TutorDetailsItemResourceVM getViewModel() {
        // Stays null until setViewModel is called.
        return mViewModel;
    }
    /**
     * Sets the view model of this binding.
     *
     * @param ViewModel The new value to be used for the field <code>mViewModel</code>.
     */
    public abstract void setViewModel(@Nullable TutorDetailsItemResourceVM ViewModel);
}
