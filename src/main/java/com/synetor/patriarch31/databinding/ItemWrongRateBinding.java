/*
 * Abstract base binding for the item_wrong_rate layout. It holds the ItemWrongRateVM and offers
 * static inflate and bind factories through DataBindingUtil; setViewModel is left to a subclass to
 * implement.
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
import com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM;

public abstract class ItemWrongRateBinding extends ViewDataBinding {
    /**
     * Current view model; it stays null until setViewModel is called.
     */
    @Bindable
    protected ItemWrongRateVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected ItemWrongRateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemWrongRateVM viewModel);

    @Nullable
    public ItemWrongRateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWrongRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent delegate to their counterparts, using
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongRateBinding>inflate(inflater, R.layout.item_wrong_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongRateBinding>inflate(inflater, R.layout.item_wrong_rate, null, false, bindingComponent);
    }
    public static ItemWrongRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view; the cast assumes the view was built from item_wrong_rate.
     */
    public static ItemWrongRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongRateBinding)bind(bindingComponent, view, R.layout.item_wrong_rate);
    }
}
