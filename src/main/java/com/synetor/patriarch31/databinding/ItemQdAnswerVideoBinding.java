/*
 * Declares the typed binding for the item_qd_answer_video layout. It holds the bindable view model
 * and offers static inflate and bind helpers that all route through DataBindingUtil, while
 * ItemQdAnswerVideoBindingImpl does the view wiring.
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
import com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerVideoVM;

public abstract class ItemQdAnswerVideoBinding extends ViewDataBinding {
    /**
     * Kept here so getViewModel works on any subclass. Only the subclass's setViewModel writes it
     * and flags a rebind.
     */
    @Bindable
    protected ItemQDAnswerVideoVM mViewModel;

    protected ItemQdAnswerVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ItemQDAnswerVideoVM viewModel);

    @Nullable
    public ItemQDAnswerVideoVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQdAnswerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
        // each variant ends in a form that names the component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQdAnswerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemQdAnswerVideoBinding>inflate(inflater, R.layout.item_qd_answer_video, parent, attachToParent, component);
    }

    @NonNull
    public static ItemQdAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQdAnswerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and attachToParent false, so the root is not added to any ViewGroup
        // and the caller must attach it.
        return DataBindingUtil.<ItemQdAnswerVideoBinding>inflate(inflater, R.layout.item_qd_answer_video, null, false, component);
    }

    public static ItemQdAnswerVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQdAnswerVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated. The untyped result of bind(component, view,
        // layoutId) is cast to this type.
        return (ItemQdAnswerVideoBinding)bind(component, view, R.layout.item_qd_answer_video);
    }

}
