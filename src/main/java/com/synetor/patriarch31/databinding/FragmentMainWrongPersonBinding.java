/*
 * Declares the binding type for the fragment_main_wrong_person layout. It exposes the layout's
 * refresh container as a public final field and holds a WrongPersonVM for a subclass to render
 * through setViewModel. The inflate overloads inflate that layout through DataBindingUtil, using
 * the default component when none is given. The bind overloads wrap a view already inflated from
 * it.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.WrongPersonVM;

public abstract class FragmentMainWrongPersonBinding extends ViewDataBinding {


    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected WrongPersonVM mViewModel;

    /**
     * The refresh layout comes from the subclass's mapped views; _localFieldCount is the number of
     * observable slots it uses.
     */
    protected FragmentMainWrongPersonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount); this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    /**
     * Subclasses store the model, mark themselves dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable WrongPersonVM viewModel);

    @Nullable
    public WrongPersonVM getViewModel() {
        return mViewModel;
    }



@NonNull
    public static FragmentMainWrongPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static FragmentMainWrongPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id makes the cast match this type. When attachToParent is true, the
        // view is added to container.
        return (FragmentMainWrongPersonBinding)DataBindingUtil.<FragmentMainWrongPersonBinding>inflate(inflater, com.synetor.patriarch31.R.layout.fragment_main_wrong_person, container, attachToParent, bindingComponent);
    }
@NonNull
    public static FragmentMainWrongPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static FragmentMainWrongPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (FragmentMainWrongPersonBinding)DataBindingUtil.<FragmentMainWrongPersonBinding>inflate(inflater, com.synetor.patriarch31.R.layout.fragment_main_wrong_person, null, false, bindingComponent);
    }
    public static FragmentMainWrongPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainWrongPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed along so the returned binding matches this layout.
        return (FragmentMainWrongPersonBinding)bind(bindingComponent, view, com.synetor.patriarch31.R.layout.fragment_main_wrong_person);
    }
}
