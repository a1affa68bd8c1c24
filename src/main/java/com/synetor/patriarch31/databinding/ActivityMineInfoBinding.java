/*
 * Declares the typed handle for the activity_mine_info layout: the included toolbar binding, the
 * llContent container and a bindable MineInfoVM. A subclass supplies setViewModel and the bind
 * logic. The static inflate and bind overloads pass the default binding component when none is
 * given, and all of them resolve through DataBindingUtil against the same layout id.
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
import android.widget.LinearLayout;

import com.synetor.patriarch31.ui.mineInfo.MineInfoVM;

public abstract class ActivityMineInfoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @Bindable
    protected MineInfoVM mViewModel;
    /**
     * Registers the toolbar as a contained binding, so that its changes reach this binding.
     */
    protected ActivityMineInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding include, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.llContent = llContent;
    }
    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MineInfoVM viewModel);
    @Nullable
    public MineInfoVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates activity_mine_info under root. attachToRoot decides whether the view is also
        // added to root.
        return (ActivityMineInfoBinding)DataBindingUtil.<ActivityMineInfoBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_mine_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return (ActivityMineInfoBinding)DataBindingUtil.<ActivityMineInfoBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_mine_info, null, false, component);
    }
    public static ActivityMineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of an activity_mine_info layout, since the result is cast to
        // this type.
        return (ActivityMineInfoBinding)bind(component, view, com.synetor.patriarch31.R.layout.activity_mine_info);
    }
}
