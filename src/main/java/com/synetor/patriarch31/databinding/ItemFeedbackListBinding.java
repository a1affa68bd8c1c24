/*
 * Declares the typed binding for the item_feedback_list layout. It exposes the title and
 * tvHomeworkDescribe TextViews and a nullable ItemFeedbackListVM, and leaves setViewModel
 * abstract. The static inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads wrap a view that is already inflated. Overloads without a DataBindingComponent pass
 * the default one.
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
import com.synetor.patriarch31.ui.feedback.feedbackList.ItemFeedbackListVM;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvHomeworkDescribe;
    /**
     * Returned by getViewModel and assigned by the setViewModel implementation before a rebind is
     * requested.
     */
    @Bindable
    protected ItemFeedbackListVM mViewModel;

    /**
     * _localFieldCount is the number of observables the implementation tracks. Both views are
     * already located by the caller.
     */
    protected ItemFeedbackListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView title, TextView tvHomeworkDescribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvHomeworkDescribe = tvHomeworkDescribe;
    }

    public abstract void setViewModel(@Nullable ItemFeedbackListVM viewModel);

    @Nullable
    public ItemFeedbackListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. The cast holds because the
     * layout maps to this binding type.
     */
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackListBinding) DataBindingUtil.<ItemFeedbackListBinding>inflate(inflater, R.layout.item_feedback_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root carries no container layout params and is not
        // attached.
        return (ItemFeedbackListBinding) DataBindingUtil.<ItemFeedbackListBinding>inflate(inflater, R.layout.item_feedback_list, null, false, bindingComponent);
    }

    public static ItemFeedbackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_feedback_list layout. The layout id selects the
     * matching binding.
     */
    public static ItemFeedbackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackListBinding)bind(bindingComponent, view, R.layout.item_feedback_list);
    }
}
