/*
 * Typed handle for the activity_ranking_abnormal layout. It exposes the included toolbar binding,
 * a LineChart and the ScrollView around the content, plus a bindable RankingAbnormalVM reference
 * for setViewModel to fill. The inflate and bind methods pass that layout id to DataBindingUtil
 * and cast the result. When no binding component is supplied, they use the default one.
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

import com.github.mikephil.charting.charts.LineChart;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.rankingAbnormal.RankingAbnormalVM;

public abstract class ActivityRankingAbnormalBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LineChart rankingClass;
    @NonNull
    public final ScrollView svContent;

    @Bindable
    protected RankingAbnormalVM mViewModel;

    protected ActivityRankingAbnormalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding include, LineChart rankingClass, ScrollView svContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding with the base class as contained in this one, right after
        // it is stored.
        setContainedBinding(this.include);
        this.rankingClass = rankingClass;
        this.svContent = svContent;
    }
    /**
     * getViewModel only reads mViewModel, so it reflects a value passed here only if the
     * implementation stores it there.
     */
    public abstract void setViewModel(@Nullable RankingAbnormalVM viewModel);

    @Nullable
    public RankingAbnormalVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRankingAbnormalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingAbnormalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRankingAbnormalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_abnormal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRankingAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingAbnormalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not added to any ViewGroup.
        return (ActivityRankingAbnormalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ranking_abnormal, null, false, bindingComponent);
    }
    public static ActivityRankingAbnormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRankingAbnormalBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, using the activity_ranking_abnormal layout id.
        // The cast assumes the view came from that layout.
        return (ActivityRankingAbnormalBinding)bind(bindingComponent, view, R.layout.activity_ranking_abnormal);
    }
}
