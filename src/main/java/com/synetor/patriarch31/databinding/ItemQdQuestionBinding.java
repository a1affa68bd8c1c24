/*
 * Declares the typed binding for the item_qd_question layout. It keeps the bindable
 * ItemQDQuestionVM, exposes the nine-grid image layout as a public field, and provides static
 * inflate and bind helpers that call DataBindingUtil with this layout. ItemQdQuestionBindingImpl
 * does the view wiring and decides which view becomes layoutNineGrid.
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
import com.synetor.patriarch31.ui.questionDetails.ItemQDQuestionVM;

public abstract class ItemQdQuestionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found, and public so callers can
     * reach the image grid directly.
     */
    @NonNull
    public final NineGridTestLayout layoutNineGrid;
    @Bindable
    protected ItemQDQuestionVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The grid view is
     * handed in because this class does not look views up itself.
     */
    protected ItemQdQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NineGridTestLayout layoutNineGrid) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layoutNineGrid = layoutNineGrid;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ItemQDQuestionVM viewModel);

    @Nullable
    public ItemQDQuestionVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQdQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQdQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemQdQuestionBinding>inflate(inflater, R.layout.item_qd_question, parent, attachToParent, component);
    }

    @NonNull
    public static ItemQdQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQdQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and attachToParent false, so the caller must add the returned root to
        // a ViewGroup.
        return DataBindingUtil.<ItemQdQuestionBinding>inflate(inflater, R.layout.item_qd_question, null, false, component);
    }

    public static ItemQdQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQdQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated. The untyped result of bind(component, view,
        // layoutId) is cast to this type.
        return (ItemQdQuestionBinding)bind(component, view, R.layout.item_qd_question);
    }

}
