/*
 * Shows a recycle time in a tutor-details row: the single text view takes the current value of the
 * recycleTime observable field of a TutorDetailsItemRecycleTimeVM. A new view model, a full
 * invalidation or a change reported by recycleTime sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock before rereading the field. The
 * root layout has no binding of its own, so every dirty bit leads to the same single text update.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemTutorDetailRecycleTimeBindingImpl extends ItemTutorDetailRecycleTimeBinding  {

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

    public ItemTutorDetailRecycleTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views mapped by position, root at index 0, with no included layouts and no views
        // kept by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTutorDetailRecycleTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds recycleTime.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending so the text is set on first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4, which lies in mask 0x7 and forces the field to
                // be reread.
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
        // Only variable id 2 is recognised; other ids return false, and a value of the wrong type
        // for id 2 fails the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemRecycleTimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemRecycleTimeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which means the field to read from may itself be
            // different.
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
                return onChangeViewModelRecycleTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecycleTime(android.databinding.ObservableField<java.lang.String> ViewModelRecycleTime, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the time dirty; any other field id returns false and triggers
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
        // Reading and clearing the flags together under the lock keeps a change that arrives
        // during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecycleTimeGet = null;
        com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemRecycleTimeVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRecycleTime = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recycleTime
                        viewModelRecycleTime = viewModel.recycleTime;
                    }
                    // Registers slot 0 on whichever recycleTime field is current, so later changes
                    // to it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelRecycleTime);


                    // With no view model or no field, the text is set to null.
                    if (viewModelRecycleTime != null) {
                        // read viewModel.recycleTime.get()
                        viewModelRecycleTimeGet = viewModelRecycleTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags 0x1 after a recycleTime change, 0x2 after setViewModel, or 0x4 after
            // invalidateAll each pass mask 0x7 and reset this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRecycleTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recycleTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
