/*
 * Declares the typed binding for the item_wrong_button_menu layout, which
 * ItemWrongButtonMenuBindingImpl extends. It keeps the bindable ItemButtonMenuVM reference, leaves
 * setViewModel to the subclass, and offers static inflate and bind factories. Each factory without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and calls the overload that
 * takes one. That overload hands the layout id to DataBindingUtil or to ViewDataBinding.bind.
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
import com.synetor.patriarch31.ui.main.fragment.wrong.ItemButtonMenuVM;

public abstract class ItemWrongButtonMenuBinding extends ViewDataBinding {
    @Bindable
    protected ItemButtonMenuVM mViewModel;
    protected ItemWrongButtonMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is passed through unchanged; the subclass passes 4 for its four
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemButtonMenuVM viewModel);

    @Nullable
    public ItemButtonMenuVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWrongButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongButtonMenuBinding>inflate(inflater, R.layout.item_wrong_button_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongButtonMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached to any container.
        return DataBindingUtil.<ItemWrongButtonMenuBinding>inflate(inflater, R.layout.item_wrong_button_menu, null, false, bindingComponent);
    }
    public static ItemWrongButtonMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWrongButtonMenuBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding found for this view and layout id is of this type.
        return (ItemWrongButtonMenuBinding) bind(bindingComponent, view, R.layout.item_wrong_button_menu);
    }
}
