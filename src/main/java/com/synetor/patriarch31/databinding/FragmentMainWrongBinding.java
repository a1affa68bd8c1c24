/*
 * Declares the binding type for the fragment_main_wrong layout. It exposes four views as public
 * final fields and holds the WrongViewModel that a subclass renders through setViewModel. The
 * inflate overloads inflate that layout through DataBindingUtil, falling back to the default
 * component when none is given. The bind overloads wrap a view that was already inflated from the
 * same layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.synetor.patriarch31.ui.main.fragment.wrong.WrongViewModel;

public abstract class FragmentMainWrongBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout flChange;
    @NonNull
    public final ImageView ivWrongAdd;

    @NonNull
    public final ImageView ivWrongFiltrate;

    @NonNull
    public final CommonTabLayout tl3;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected WrongViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the four views come
     * from the subclass's mapped array.
     */
    protected FragmentMainWrongBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flChange, ImageView ivWrongAdd, ImageView ivWrongFiltrate, CommonTabLayout tl3) {
        super(_bindingComponent, _root, _localFieldCount); this.flChange = flChange;
        this.ivWrongAdd = ivWrongAdd;
        this.ivWrongFiltrate = ivWrongFiltrate;
        this.tl3 = tl3;
    }

    public abstract void setViewModel(@Nullable WrongViewModel viewModel);

    @Nullable
    public WrongViewModel getViewModel() {
        return mViewModel;
    }



@NonNull
    public static FragmentMainWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Falls back to the default binding component, which can be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static FragmentMainWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the cast always matches this type. When attachToParent is
        // true, the view is added to container.
        return (FragmentMainWrongBinding)DataBindingUtil.<FragmentMainWrongBinding>inflate(inflater, com.synetor.patriarch31.R.layout.fragment_main_wrong, container, attachToParent, bindingComponent);
    }
@NonNull
    public static FragmentMainWrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static FragmentMainWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller must add the returned root to a hierarchy.
        return (FragmentMainWrongBinding)DataBindingUtil.<FragmentMainWrongBinding>inflate(inflater, com.synetor.patriarch31.R.layout.fragment_main_wrong, null, false, bindingComponent);
    }
    public static FragmentMainWrongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainWrongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed along so the returned binding matches this layout.
        return (FragmentMainWrongBinding)bind(bindingComponent, view, com.synetor.patriarch31.R.layout.fragment_main_wrong);
    }
}
