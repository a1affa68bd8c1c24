/*
 * Declares the binding type for the item_mine_class layout. It exposes no views of its own, only a
 * bindable MineClassItemVM whose setter a subclass implements. The static inflate and bind
 * overloads all resolve through DataBindingUtil with that layout id and fall back to its default
 * component.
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
import com.synetor.patriarch31.ui.mineClass.MineClassItemVM;

public abstract class ItemMineClassBinding extends ViewDataBinding {

    @Bindable
    protected MineClassItemVM mViewModel;

    protected ItemMineClassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MineClassItemVM viewModel);

    /**
     * Returns whatever the subclass's setter last stored in mViewModel, or null before any model
     * has been set.
     */
    @Nullable
    public MineClassItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMineClassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mine_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller adds the returned
        // root view to a container itself.
        return (ItemMineClassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mine_class, null, false, bindingComponent);
    }
    public static ItemMineClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMineClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that has already been inflated instead of inflating a new one; the cast
        // assumes that view came from item_mine_class.
        return (ItemMineClassBinding)bind(bindingComponent, view, R.layout.item_mine_class);
    }
}
