/*
 * Declares the binding type for the item_main_homework layout: the two TextViews that callers
 * reach directly and the bindable HomeworkItemViewModel, whose setter a subclass implements. Every
 * inflate and bind overload resolves through DataBindingUtil with that layout id, and uses the
 * default component when none is passed.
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
import com.synetor.patriarch31.ui.main.fragment.homework.HomeworkItemViewModel;

public abstract class ItemMainHomeworkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeworkDescribe;
    @NonNull
    public final TextView tvHomeworkType;

    @Bindable
    protected HomeworkItemViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes the number of
     * observer slots it registers.
     */
    protected ItemMainHomeworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvHomeworkDescribe
        , TextView tvHomeworkType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeworkDescribe = tvHomeworkDescribe;
        this.tvHomeworkType = tvHomeworkType;
    }
    public abstract void setViewModel(@Nullable HomeworkItemViewModel viewModel);

    @Nullable
    public HomeworkItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainHomeworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout parameters. The cast assumes
        // DataBindingUtil returns a subclass of this type for item_main_homework.
        return (ItemMainHomeworkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_main_homework, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // the caller adds it somewhere.
        return (ItemMainHomeworkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_main_homework, null, false, bindingComponent);
    }
    public static ItemMainHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainHomeworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that has already been inflated instead of inflating a new one; the cast
        // expects that view to come from item_main_homework.
        return (ItemMainHomeworkBinding)bind(bindingComponent, view, R.layout.item_main_homework);
    }
}
