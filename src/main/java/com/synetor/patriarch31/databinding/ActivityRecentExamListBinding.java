/*
 * Declares the typed binding for the activity_recent_exam_list layout: the included toolbar
 * binding and the RecyclerView as fields, a RecentExamListVM slot with a getter, and static
 * inflate and bind helpers. Every helper resolves to DataBindingUtil with that one layout id and
 * casts the result to this type. Overloads without a component argument use the default component,
 * and setViewModel is implemented by the concrete subclass.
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

import com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.RecentExamListVM;

public abstract class ActivityRecentExamListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the view model last given to setViewModel; it is null until then.
     */
    @Bindable
    protected RecentExamListVM mViewModel;

    protected ActivityRecentExamListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable RecentExamListVM viewModel);

    @Nullable
    public RecentExamListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecentExamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecentExamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is true and a root is given, the inflated view is added to that root.
        return (ActivityRecentExamListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_recent_exam_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecentExamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecentExamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching the result.
        return (ActivityRecentExamListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_recent_exam_list, null, false, component);
    }
    public static ActivityRecentExamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecentExamListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds a view that was already inflated from activity_recent_exam_list.
        return (ActivityRecentExamListBinding)bind(component, view, com.synetor.patriarch31.R.layout.activity_recent_exam_list);
    }
}
