/*
 * Declares the typed handle for the activity_mine_lesson layout: an included toolbar binding, a
 * RecyclerView, a TwinklingRefreshLayout and a bindable MineLessonVM. A subclass implements
 * setViewModel and the binding logic. The static inflate and bind overloads use DataBindingUtil's
 * default component when none is given, and each resolves against the activity_mine_lesson layout
 * id.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.ui.mineLesson.MineLessonVM;

/**
 * Gives callers direct access to the list and the refresh views, alongside the view model that
 * drives them.
 */
public abstract class ActivityMineLessonBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected MineLessonVM mViewModel;
    /**
     * _localFieldCount is the number of observed fields chosen by the subclass. The toolbar is
     * marked as a contained binding so that its updates are tied to this one.
     */
    protected ActivityMineLessonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding include, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * Implementations store the model, set its dirty bit and request a rebind, which runs later
     * rather than at once.
     */
    public abstract void setViewModel(@Nullable MineLessonVM viewModel);
    @Nullable
    public MineLessonVM getViewModel() {
        // Returns the last model set, or null before any set.
        return mViewModel;
    }
    @NonNull
    public static ActivityMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // attachToRoot controls whether the inflated view is added to root; root may be null.
        return (ActivityMineLessonBinding)DataBindingUtil.<ActivityMineLessonBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_mine_lesson, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent is used, so the caller must attach the returned root view.
        return (ActivityMineLessonBinding)DataBindingUtil.<ActivityMineLessonBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_mine_lesson, null, false, component);
    }
    public static ActivityMineLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineLessonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of an activity_mine_lesson layout, since the result is cast to
        // this type.
        return (ActivityMineLessonBinding)bind(component, view, com.synetor.patriarch31.R.layout.activity_mine_lesson);
    }
}
