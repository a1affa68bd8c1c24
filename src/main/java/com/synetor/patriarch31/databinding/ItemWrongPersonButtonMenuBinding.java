/*
 * Declares the binding type for the item_wrong_person_button_menu layout. It carries the bound
 * ItemWrongPersonButtonMenuVM and has static factories that either inflate that layout or bind an
 * existing view. Each overload without a component forwards to the one that takes
 * DataBindingUtil's default component. It exposes no child views as fields, only the view model.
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

public abstract class ItemWrongPersonButtonMenuBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM mViewModel;

    /**
     * localFieldCount is the number of observable listener slots the concrete subclass reserves.
     */
    protected ItemWrongPersonButtonMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // methods
    public abstract void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM viewModel);

    @Nullable
    public com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM getViewModel() {
        // Returns mViewModel as last assigned, or null before any assignment.
        return mViewModel;
    }

    @NonNull
    public static ItemWrongPersonButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root, which may be null.
     */
    @NonNull
    public static ItemWrongPersonButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongPersonButtonMenuBinding)DataBindingUtil.<ItemWrongPersonButtonMenuBinding>inflate(inflater, R.layout.item_wrong_person_button_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongPersonButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent-derived layout params are applied and the view is not
     * attached.
     */
    @NonNull
    public static ItemWrongPersonButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongPersonButtonMenuBinding)DataBindingUtil.<ItemWrongPersonButtonMenuBinding>inflate(inflater, R.layout.item_wrong_person_button_menu, null, false, bindingComponent);
    }
    public static ItemWrongPersonButtonMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view already inflated from item_wrong_person_button_menu.
     */
    public static ItemWrongPersonButtonMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongPersonButtonMenuBinding)bind(bindingComponent, view, R.layout.item_wrong_person_button_menu);
    }
}
