/*
 * Declares the typed binding for the item_question_list layout. It holds the bindable
 * QuestionListItemVM, exposes the nine-grid image layout as a public field, and offers static
 * inflate and bind helpers that pass this layout to DataBindingUtil. A subclass is expected to
 * supply the grid view and implement setViewModel.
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
import com.synetor.patriarch31.ui.questionList.QuestionListItemVM;

public abstract class ItemQuestionListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view a subclass passes in, and public so callers
     * can reach the image grid directly.
     */
    @NonNull
    public final NineGridTestLayout layoutNineGrid;
    @Bindable
    protected QuestionListItemVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The grid view is a
     * parameter because this class does not look views up itself.
     */
    protected ItemQuestionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NineGridTestLayout layoutNineGrid) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.layoutNineGrid = layoutNineGrid;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionListItemVM viewModel);

    @Nullable
    public QuestionListItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemQuestionListBinding>inflate(inflater, R.layout.item_question_list, parent, attachToParent, component);
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and attachToParent false, so the root is returned unattached and the
        // caller must add it.
        return DataBindingUtil.<ItemQuestionListBinding>inflate(inflater, R.layout.item_question_list, null, false, component);
    }

    public static ItemQuestionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated. The untyped result of bind(component, view,
        // layoutId) is cast to this type.
        return (ItemQuestionListBinding)bind(component, view, R.layout.item_question_list);
    }

}
