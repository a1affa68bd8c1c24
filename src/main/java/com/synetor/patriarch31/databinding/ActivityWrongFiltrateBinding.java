/*
 * Gives typed access to the views of the activity_wrong_filtrate layout and to the WrongFiltrateVM
 * bound to it. The static inflate and bind factories pass that layout id to DataBindingUtil and
 * cast the binding it returns to this type. The shorter overloads fill in the default binding
 * component, and inflating without a parent leaves the view detached. Subclasses supply
 * setViewModel, and getViewModel only returns the stored field. Besides the two buttons and the
 * content container, it holds the included toolbar binding.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.wrongFiltrate.WrongFiltrateVM;

public abstract class ActivityWrongFiltrateBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a view model.
     */
    @Bindable
    protected WrongFiltrateVM mViewModel;
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final Button btReset;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LinearLayout llContent;
    /**
     * The local field count goes straight to the superclass and sets how many observable slots a
     * subclass can use.
     */
    protected ActivityWrongFiltrateBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btConfirm
        , Button btReset
        , LayoutToolbarBinding include
        , LinearLayout llContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.include = include;
        // Registers the included toolbar binding as a child of this binding; it is the only
        // included layout registered here.
        setContainedBinding(this.include);
        this.llContent = llContent;
    }
    public abstract void setViewModel(@Nullable WrongFiltrateVM viewModel);
    @Nullable
    public WrongFiltrateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on R.layout.activity_wrong_filtrate being the layout this binding type
        // is generated for.
        return (ActivityWrongFiltrateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wrong_filtrate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWrongFiltrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false gives an unattached view.
        return (ActivityWrongFiltrateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wrong_filtrate, null, false, bindingComponent);
    }
    public static ActivityWrongFiltrateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWrongFiltrateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view of this layout instead of inflating it again.
        return (ActivityWrongFiltrateBinding)bind(bindingComponent, view, R.layout.activity_wrong_filtrate);
    }
}
