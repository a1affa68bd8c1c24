/*
 * Abstract base binding for the item_wrong_reason layout. It holds the ItemWrongReasonVM, exposes
 * the layout's LinearLayout as item, and offers static inflate and bind factories through
 * DataBindingUtil. Factories without a DataBindingComponent delegate to their counterparts using
 * DataBindingUtil.getDefaultComponent(); setViewModel is left to a subclass.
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
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM;

public abstract class ItemWrongReasonBinding extends ViewDataBinding {
    /**
     * This view is handed in by the subclass constructor. Because it is final, it stays the same
     * view for the life of the binding.
     */
    @NonNull
    public final LinearLayout item;
    @Bindable
    protected ItemWrongReasonVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed straight to
     * ViewDataBinding.
     */
    protected ItemWrongReasonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
    public abstract void setViewModel(@Nullable ItemWrongReasonVM viewModel);

    @Nullable
    public ItemWrongReasonVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWrongReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_wrong_reason under root; attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static ItemWrongReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongReasonBinding>inflate(inflater, R.layout.item_wrong_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches the view.
     */
    @NonNull
    public static ItemWrongReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWrongReasonBinding>inflate(inflater, R.layout.item_wrong_reason, null, false, bindingComponent);
    }
    public static ItemWrongReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view; the cast assumes the view was built from
     * item_wrong_reason.
     */
    public static ItemWrongReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongReasonBinding)bind(bindingComponent, view, R.layout.item_wrong_reason);
    }
}
