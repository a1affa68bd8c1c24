/*
 * Declares the typed binding for the item_knowledge_point_child layout. It exposes no child views,
 * only a nullable ItemKnowledgePointChildVM whose setter is abstract. The static inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads wrap a root view that is
 * already inflated. The overloads without a DataBindingComponent pass the default one.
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
import com.synetor.patriarch31.ui.knowledgePoint.ItemKnowledgePointChildVM;

public abstract class ItemKnowledgePointChildBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field, and setViewModel is abstract, so assigning it is left to an
     * implementation.
     */
    @Bindable
    protected ItemKnowledgePointChildVM mViewModel;

    /**
     * Passes through the number of observables an implementation tracks; no child views are handed
     * in.
     */
    protected ItemKnowledgePointChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemKnowledgePointChildVM viewModel);

    @Nullable
    public ItemKnowledgePointChildVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemKnowledgePointChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. The cast relies on the
     * layout mapping to this type.
     */
    @NonNull
    public static ItemKnowledgePointChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKnowledgePointChildBinding) DataBindingUtil.<ItemKnowledgePointChildBinding>inflate(inflater, R.layout.item_knowledge_point_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKnowledgePointChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKnowledgePointChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root has no container layout params and is not
        // attached.
        return (ItemKnowledgePointChildBinding) DataBindingUtil.<ItemKnowledgePointChildBinding>inflate(inflater, R.layout.item_knowledge_point_child, null, false, bindingComponent);
    }

    public static ItemKnowledgePointChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_knowledge_point_child layout, whose id selects the
     * binding.
     */
    public static ItemKnowledgePointChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKnowledgePointChildBinding)bind(bindingComponent, view, R.layout.item_knowledge_point_child);
    }
}
