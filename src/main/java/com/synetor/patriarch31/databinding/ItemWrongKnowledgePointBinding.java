/*
 * Declares the binding type for the knowledge-point list item. It holds the bound
 * ItemWrongKnowledgePointVM and offers static factories that either inflate
 * R.layout.item_wrong_knowledge_point or bind an existing view. Each overload without a component
 * delegates to the one that takes DataBindingUtil's default component.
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

public abstract class ItemWrongKnowledgePointBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.synetor.patriarch31.ui.main.fragment.wrong.ItemWrongKnowledgePointVM mViewModel;

    /**
     * localFieldCount is the number of observable listener slots the concrete subclass needs.
     */
    protected ItemWrongKnowledgePointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // methods
    public abstract void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.ItemWrongKnowledgePointVM viewModel);

    @Nullable
    public com.synetor.patriarch31.ui.main.fragment.wrong.ItemWrongKnowledgePointVM getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ItemWrongKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    @NonNull
    public static ItemWrongKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongKnowledgePointBinding)DataBindingUtil.<ItemWrongKnowledgePointBinding>inflate(inflater, R.layout.item_wrong_knowledge_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWrongKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no layout params from a parent are
     * applied.
     */
    @NonNull
    public static ItemWrongKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongKnowledgePointBinding)DataBindingUtil.<ItemWrongKnowledgePointBinding>inflate(inflater, R.layout.item_wrong_knowledge_point, null, false, bindingComponent);
    }
    public static ItemWrongKnowledgePointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from item_wrong_knowledge_point and returns the binding for
     * it.
     */
    public static ItemWrongKnowledgePointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWrongKnowledgePointBinding)bind(bindingComponent, view, R.layout.item_wrong_knowledge_point);
    }
}
