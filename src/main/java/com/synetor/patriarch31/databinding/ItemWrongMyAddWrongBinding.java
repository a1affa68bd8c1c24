/*
 * Declares the binding type for the item_wrong_my_add_wrong layout. Besides the bound
 * ItemWrongPersonVM, it exposes the layout's NineGridTestLayout as a public field. Its static
 * factories either inflate that layout or bind an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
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

import com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout;
import com.synetor.patriarch31.R;

public abstract class ItemWrongMyAddWrongBinding extends ViewDataBinding {
    // variables
    @NonNull
    public final com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout layoutNineGrid;

    @Bindable
    protected com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM mViewModel;

    /**
     * The subclass passes in the grid view it found. The field is final, so it is set once here
     * and never reassigned.
     */
    protected ItemWrongMyAddWrongBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            NineGridTestLayout layoutNineGrid) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNineGrid = layoutNineGrid;
    }

    // methods
    public abstract void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM viewModel);

    @Nullable
    public com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }

    @NonNull
    public static ItemWrongMyAddWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongMyAddWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongMyAddWrongBinding)DataBindingUtil.<ItemWrongMyAddWrongBinding>inflate(inflater, R.layout.item_wrong_my_add_wrong, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongMyAddWrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWrongMyAddWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongMyAddWrongBinding)DataBindingUtil.<ItemWrongMyAddWrongBinding>inflate(inflater, R.layout.item_wrong_my_add_wrong, null, false, bindingComponent);
    }
    public static ItemWrongMyAddWrongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view already inflated from item_wrong_my_add_wrong.
     */
    public static ItemWrongMyAddWrongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongMyAddWrongBinding)bind(bindingComponent, view, R.layout.item_wrong_my_add_wrong);
    }
}
