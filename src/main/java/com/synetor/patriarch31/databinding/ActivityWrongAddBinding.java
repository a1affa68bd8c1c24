/*
 * Gives typed access to the views of the activity_wrong_add layout and to the WrongVM it is bound
 * to. The static inflate and bind factories pass that layout id to DataBindingUtil, which builds
 * the concrete binding, and then cast the result to this type. The shorter overloads fill in the
 * default binding component. Inflating without a parent uses a null root with attachToRoot false,
 * so the view starts detached. Subclasses supply setViewModel, while getViewModel only returns the
 * stored field.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.wrongAdd.WrongVM;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityWrongAddBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the bound view model, which stays null until a subclass's setViewModel stores one.
     */
    @Bindable
    protected WrongVM mViewModel;
    @NonNull
    public final TagFlowLayout flowlayout;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LayoutSelectedPictureBinding selectedPicture;
    /**
     * The local field count is handed to the superclass and sizes the number of observable slots
     * the subclass may register.
     */
    protected ActivityWrongAddBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowlayout
        , LayoutToolbarBinding include
        , LinearLayout llContent
        , LayoutSelectedPictureBinding selectedPicture
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowlayout = flowlayout;
        this.include = include;
        // Registers the included toolbar binding as a child of this binding; selectedPicture is
        // registered the same way below.
        setContainedBinding(this.include);
        this.llContent = llContent;
        this.selectedPicture = selectedPicture;
        setContainedBinding(this.selectedPicture);
    }
    public abstract void setViewModel(@Nullable WrongVM viewModel);
    @Nullable
    public WrongVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWrongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWrongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.activity_wrong_add is the layout this binding type is
        // generated for.
        return (ActivityWrongAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wrong_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWrongAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWrongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, this inflates the layout unattached.
        return (ActivityWrongAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wrong_add, null, false, bindingComponent);
    }
    public static ActivityWrongAddBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWrongAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view that is already inflated instead of inflating a new one.
        return (ActivityWrongAddBinding)bind(bindingComponent, view, R.layout.activity_wrong_add);
    }
}
