/*
 * Pushes a HomeItemHeadViewModel onto the item_main_home_head views. Its text field fills the
 * first TextView; its lookAllClick command and lookAllVisibility value drive the second TextView.
 * Changes are kept as bits in mDirtyFlags. setViewModel sets 0x4, invalidateAll sets 0x8, and
 * change callbacks from the two observable fields set 0x1 or 0x2 through onFieldChange. Each of
 * these leads to executeBindings, which takes and clears the bits under the lock and updates only
 * the views whose masks overlap them. It also re-registers listeners on whatever observables it
 * reads.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_main_home_head: the section title and its "view all" link.
 */
public class ItemMainHomeHeadBindingImpl extends ItemMainHomeHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // General

    public ItemMainHomeHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 bound views into an array by binding slot; both
        // lookup tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for viewModel.text and 1 for
        // viewModel.lookAllVisibility, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // After each view's tag is cleared, the root gets this binding as its tag, so the binding
        // can later be found from the view.
        setRootTag(root);
        // A full rebind is requested at once, so the views reflect the model, or its absence,
        // before they are first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone still passes the 0xf, 0xc, 0xd and 0xe
                // checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is cast to HomeItemHeadViewModel. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.home.HomeItemHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.home.HomeItemHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps masks 0xc, 0xd and 0xe, so a new model refreshes the click handler, the
            // text and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLookAllVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object change (BR._all) counts. The 0x1 bit then matches only mask 0xd, so
        // just the title text is read again.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookAllVisibility(android.databinding.ObservableInt ViewModelLookAllVisibility, int fieldId) {
        // 0x2 matches only mask 0xe, so just the visibility of the second TextView is refreshed.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // bind then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.main.fragment.home.HomeItemHeadViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLookAllClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableInt viewModelLookAllVisibility = null;
        int viewModelLookAllVisibilityGet = 0;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookAllClick
                        viewModelLookAllClick = viewModel.lookAllClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // The slot is registered even when viewModelText is null, so slot 0 always
                    // follows the field of the current model rather than an earlier one.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookAllVisibility
                        viewModelLookAllVisibility = viewModel.lookAllVisibility;
                    }
                    // Slot 1 follows the current model's lookAllVisibility the same way, including
                    // when that field is null.
                    updateRegistration(1, viewModelLookAllVisibility);

                    if (viewModelLookAllVisibility != null) {
                        // read viewModel.lookAllVisibility.get()
                        viewModelLookAllVisibilityGet = viewModelLookAllVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the command passed is null. The trailing false is handed unchanged to
            // the library adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLookAllClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no visibility field, the default 0 is used, which equals
            // View.VISIBLE.
            this.mboundView2.setVisibility(viewModelLookAllVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.lookAllVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
