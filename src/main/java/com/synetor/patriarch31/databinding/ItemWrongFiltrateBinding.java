/*
 * Declares the typed binding for the item_wrong_filtrate layout, holding the bindable
 * ItemWrongFiltrateVM and leaving setViewModel to a subclass. The static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then delegate
 * to the overload that takes a component, which passes R.layout.item_wrong_filtrate to
 * DataBindingUtil or ViewDataBinding.bind and returns the result as this class.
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
import com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM;

public abstract class ItemWrongFiltrateBinding extends ViewDataBinding {
    @Bindable
    protected ItemWrongFiltrateVM mViewModel;
    protected ItemWrongFiltrateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is passed through to ViewDataBinding, so the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemWrongFiltrateVM viewModel);

    @Nullable
    public ItemWrongFiltrateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongFiltrateBinding>inflate(inflater, R.layout.item_wrong_filtrate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new view unattached to any container.
        return DataBindingUtil.<ItemWrongFiltrateBinding>inflate(inflater, R.layout.item_wrong_filtrate, null, false, bindingComponent);
    }
    public static ItemWrongFiltrateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWrongFiltrateBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding attached to this view belongs to item_wrong_filtrate.
        return (ItemWrongFiltrateBinding) bind(bindingComponent, view, R.layout.item_wrong_filtrate);
    }
}
