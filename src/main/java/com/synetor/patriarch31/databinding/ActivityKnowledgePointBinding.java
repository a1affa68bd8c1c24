/*
 * Binds the knowledge point screen layout (activity_knowledge_point) to a KnowledgePointVM,
 * exposing the included toolbar binding and the RecyclerView as fields. The static inflate and
 * bind overloads all reach DataBindingUtil with this layout id. Overloads without a component
 * argument pass the default component set on DataBindingUtil. Concrete subclasses supply
 * setViewModel, which decides how a new model is stored and rebound, while getViewModel just
 * returns the stored reference.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.knowledgePoint.KnowledgePointVM;

public abstract class ActivityKnowledgePointBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected KnowledgePointVM mViewModel;

    protected ActivityKnowledgePointBinding(DataBindingComponent _bindingComponent
        , View _root
        , int _localFieldCount
        , LayoutToolbarBinding include
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as a child of this binding, so the child's rebind work is
        // driven together with this one.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
    }

    /**
     * An implementation must store the model in mViewModel, since getViewModel only reads that
     * field.
     */
    public abstract void setViewModel(@Nullable KnowledgePointVM viewModel);

    @Nullable
    public KnowledgePointVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload, so the default component chosen here is the
        // only difference between the two.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKnowledgePointBinding) DataBindingUtil.<ActivityKnowledgePointBinding>inflate(inflater, R.layout.activity_knowledge_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityKnowledgePointBinding)DataBindingUtil.<ActivityKnowledgePointBinding>inflate(inflater, R.layout.activity_knowledge_point, null, false, bindingComponent);
    }
    public static ActivityKnowledgePointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKnowledgePointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityKnowledgePointBinding)bind(bindingComponent, view, R.layout.activity_knowledge_point);
    }
}
