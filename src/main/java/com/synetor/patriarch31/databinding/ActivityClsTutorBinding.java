/*
 * Base type for the live classroom layout: it keeps final references to four views and a bindable
 * view model field, and offers static inflate and bind methods. Every inflate and bind overload
 * ends in DataBindingUtil with R.layout.activity_cls_tutor, using the default binding component
 * unless one is passed. They return whichever subclass data binding maps to that layout;
 * setViewModel is left to that subclass.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsatix.mycls.tencent.views.LivingVideoView;
import com.melsatix.mycls.tencent.widgets.HandWriteWidgetMultiply;
import com.synetor.patriarch31.ui.cls.ClsTutorViewModel;

/**
 * Base binding for the live classroom layout; exposes the video view, the whiteboard widget, the
 * lesson status text and the student camera surface, and holds the ClsTutorViewModel.
 */
public abstract class ActivityClsTutorBinding extends ViewDataBinding {
    @NonNull
    public final LivingVideoView avRootView;

    @NonNull
    public final HandWriteWidgetMultiply mulHvDraw;

    @NonNull
    public final TextView mulLesStatus;

    @NonNull
    public final SurfaceView mulSurfaceViewStudent;

    /**
     * Read by getViewModel; only a subclass writes it.
     */
    @Bindable
    protected ClsTutorViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the four views come
     * from the subclass's slot lookup.
     */
    protected ActivityClsTutorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LivingVideoView avRootView, HandWriteWidgetMultiply mulHvDraw, TextView mulLesStatus, SurfaceView mulSurfaceViewStudent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avRootView = avRootView;
        this.mulHvDraw = mulHvDraw;
        this.mulLesStatus = mulLesStatus;
        this.mulSurfaceViewStudent = mulSurfaceViewStudent;
    }

    public abstract void setViewModel(@Nullable ClsTutorViewModel viewModel);

    @Nullable
    public ClsTutorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityClsTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClsTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout params for the top view.
        return DataBindingUtil.<ActivityClsTutorBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_cls_tutor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClsTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClsTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the top view's layout_ attributes get no params until it is added
        // somewhere.
        return DataBindingUtil.<ActivityClsTutorBinding>inflate(inflater, com.synetor.patriarch31.R.layout.activity_cls_tutor, null, false, component);
    }

    public static ActivityClsTutorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClsTutorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityClsTutorBinding)bind(component, view, com.synetor.patriarch31.R.layout.activity_cls_tutor);
    }
}
