/*
 * Declares the binding type for the item_mine_lesson layout. Its static inflate and bind overloads
 * produce an instance through DataBindingUtil, and that instance carries a bindable
 * MineLessonItemVM, which the subclass ItemMineLessonBindingImpl writes into the row's views.
 * Callers obtain a binding from a factory, then call setViewModel.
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
import com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM;

public abstract class ItemMineLessonBinding extends ViewDataBinding {
    @NonNull
    public static ItemMineLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemMineLessonBinding)DataBindingUtil.inflate(inflater, R.layout.item_mine_lesson, null, false, component);
    }

    public static ItemMineLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineLessonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on a view already inflated from item_mine_lesson and casts the binding found or
        // created for it.
        return (ItemMineLessonBinding)bind(component, view, R.layout.item_mine_lesson);
    }

    @NonNull
    public static ItemMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMineLessonBinding)DataBindingUtil.inflate(inflater, R.layout.item_mine_lesson, root, attachToRoot, component);
    }

    /**
     * localFieldCount sizes the observable listener slots; ItemMineLessonBindingImpl passes 3.
     */
    protected ItemMineLessonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public MineLessonItemVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MineLessonItemVM viewModel);

    /**
     * Kept here so getViewModel works on the abstract type; the subclass stores into it in
     * setViewModel before requesting a rebind.
     */
    @Bindable
    protected MineLessonItemVM mViewModel;
}
