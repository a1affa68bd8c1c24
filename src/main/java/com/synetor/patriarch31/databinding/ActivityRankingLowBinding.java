/*
 * Declares the typed binding for the activity_ranking_low layout: the toolbar include and the
 * ScrollView as fields, a RankingLowVM slot, and static inflate and bind helpers. Each helper ends
 * in DataBindingUtil with that one layout id and casts the result to this type. The overloads
 * without a component use the default component, and setViewModel is left to the subclass that
 * performs the binding.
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
import android.widget.ScrollView;

import com.synetor.patriarch31.ui.rankingLow.RankingLowVM;

public abstract class ActivityRankingLowBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ScrollView svContent;
    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it, and it is null
     * until one is set.
     */
    @Bindable
    protected RankingLowVM mViewModel;

    protected ActivityRankingLowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , ScrollView svContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.svContent = svContent;
    }
    public abstract void setViewModel(@Nullable RankingLowVM viewModel);

    @Nullable
    public RankingLowVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRankingLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root
        // nothing is attached.
        return (ActivityRankingLowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_ranking_low, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRankingLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes no parent and false, so the inflated view comes back unattached.
        return (ActivityRankingLowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_ranking_low, null, false, component);
    }
    public static ActivityRankingLowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRankingLowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds a view that was already inflated from activity_ranking_low.
        return (ActivityRankingLowBinding)bind(component, view, com.synetor.patriarch31.R.layout.activity_ranking_low);
    }
}
