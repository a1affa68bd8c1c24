/*
 * Android data binding base for the white toolbar layout: it holds typed references to the
 * toolbar, back icon, right icon, right text and title views, plus the bindable view model field
 * that the subclass fills. Each static inflate and bind factory ends in DataBindingUtil with the
 * layout_toolbar_white resource, using the default binding component when none is passed, and
 * returns the binding the library creates for that layout.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetor.patriarch31.ui.base.viewmodel.ToolbarWhiteViewModel;

public abstract class LayoutToolbarWhiteBinding extends android.databinding.ViewDataBinding {
    /**
     * Protected so the subclass setter can store the model; the getter below simply reads it back
     * and returns null until a model is set.
     */
    @Bindable
    protected ToolbarWhiteViewModel mToolbarViewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitle;
    /**
     * localFieldCount is handed to the base class and sizes how many observable slots it can
     * track; the view references are final and set once here.
     */
    protected LayoutToolbarWhiteBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , ImageView ivRightIcon
        , Toolbar toolbar
        , TextView tvRightText
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }
    /**
     * In the shown subclass this stores the model, marks it dirty and requests a rebind, so the
     * views change on the next binding pass, not at once.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarWhiteViewModel toolbarViewModel);
    @Nullable
    public ToolbarWhiteViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @NonNull
    public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the inflated view
        // is not added to it.
        return android.databinding.DataBindingUtil.<LayoutToolbarWhiteBinding>inflate(inflater, com.synetor.patriarch31.R.layout.layout_toolbar_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<LayoutToolbarWhiteBinding>inflate(inflater, com.synetor.patriarch31.R.layout.layout_toolbar_white, null, false, bindingComponent);
    }
    public static LayoutToolbarWhiteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToolbarWhiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Used for a view already inflated from layout_toolbar_white; the base bind result is cast
        // to this type.
        return (LayoutToolbarWhiteBinding)bind(bindingComponent, view, com.synetor.patriarch31.R.layout.layout_toolbar_white);
    }
}
