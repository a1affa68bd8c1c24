/*
 * Typed handle for the activity_question_search_list layout. It exposes the back icon, toolbar,
 * right-hand text and refresh layout as fields, plus a bindable QuestionSearchListVM reference
 * that the subclass fills through setViewModel. The static inflate and bind methods all go through
 * DataBindingUtil with that layout id and cast the result to this type. When no binding component
 * is given, they use the default one.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchListVM;

public abstract class ActivityQuestionSearchListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Read by getViewModel and by the subclass when it updates views; it stays null until
     * setViewModel runs.
     */
    @Bindable
    protected QuestionSearchListVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * view arguments are stored as they come.
     */
    protected ActivityQuestionSearchListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, Toolbar toolbar, TextView tvRightText, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * ActivityQuestionSearchListBindingImpl stores the value in mViewModel, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionSearchListVM viewModel);

    @Nullable
    public QuestionSearchListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuestionSearchListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_search_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not added to any ViewGroup.
        return (ActivityQuestionSearchListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_question_search_list, null, false, bindingComponent);
    }
    public static ActivityQuestionSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionSearchListBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, using the activity_question_search_list layout
        // id. The cast assumes the view came from that layout.
        return (ActivityQuestionSearchListBinding)bind(bindingComponent, view, R.layout.activity_question_search_list);
    }
}
