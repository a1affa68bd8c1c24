/*
 * Declares the binding type for the item_notices layout. Its static inflate and bind overloads
 * return an instance through DataBindingUtil, and that instance exposes the layout's title
 * TextView as a field. It also carries a bindable ItemNoticesVM whose setter subclasses must
 * implement, so callers create or attach the binding through a factory and then call setViewModel
 * to supply the data.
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
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.notices.ItemNoticesVM;

public abstract class ItemNoticesBinding extends ViewDataBinding {
    @NonNull
    public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemNoticesBinding)DataBindingUtil.inflate(inflater, R.layout.item_notices, null, false, component);
    }

    public static ItemNoticesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoticesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on a view already inflated from item_notices and casts the binding found or
        // created for it.
        return (ItemNoticesBinding)bind(component, view, R.layout.item_notices);
    }

    @NonNull
    public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNoticesBinding)DataBindingUtil.inflate(inflater, R.layout.item_notices, root, attachToRoot, component);
    }

    @NonNull
    public final TextView title;

    protected ItemNoticesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title) {
        // localFieldCount sizes the observable listener slots held by ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @Nullable
    public ItemNoticesVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemNoticesVM viewModel);

    @Bindable
    protected ItemNoticesVM mViewModel;
}
