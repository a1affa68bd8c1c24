/*
 * Binds a tutor-details class row to its TutorDetailsItemClassesAreBeingVM: the text view shows
 * the current value of the view model's titleOF observable field, and the root layout runs its
 * itemClick command. setViewModel and changes to titleOF only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock and reapplies just the
 * affected views. A new view model (0x2) or a full invalidation (0x4) refreshes both the click
 * command and the title, while a titleOF change (0x1) refreshes only the title.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemTutorDetailClassesAreBeingBindingImpl extends ItemTutorDetailClassesAreBeingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTutorDetailClassesAreBeingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views mapped by position, root at index 0, with no included layouts and no views
        // kept by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTutorDetailClassesAreBeingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the titleOF field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending so the row is filled in on first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4, which lies in both masks 0x6 and 0x7 and so
                // forces every value to be reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is recognised; any other id returns false, and a value of the wrong
        // type for id 2 fails the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemClassesAreBeingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemClassesAreBeingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleOF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleOF(android.databinding.ObservableField<java.lang.String> ViewModelTitleOF, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; any other field id returns false and triggers
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving during
        // the pass sets new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleOFGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemClassesAreBeingVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleOF = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // itemClick is reread only for a new view model or a full invalidation, not when
            // titleOF alone changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOF
                        viewModelTitleOF = viewModel.titleOF;
                    }
                    // Registers slot 0 on the current titleOF each pass, so a new view model's
                    // field is the one being watched; with no view model the title becomes null.
                    updateRegistration(0, viewModelTitleOF);


                    if (viewModelTitleOF != null) {
                        // read viewModel.titleOF.get()
                        viewModelTitleOFGet = viewModelTitleOF.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: only titleOF changed gives flags 0x1, which passes mask 0x7 but not 0x6, so
            // only this text is reset and the click command is left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleOFGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleOF
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
