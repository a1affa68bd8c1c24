/*
 * Keeps the item's TextView in step with the view model's knowledgePoint ObservableField through a
 * bit mask of pending work. setViewModel and the field-change callback set bits under the object
 * lock and ask for a rebind. executeBindings then swaps the mask to zero, re-reads the value and
 * writes the text. Bit 0x1 marks a knowledgePoint change, 0x2 a new view model and 0x4 a full
 * refresh.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemWorKnowledgePointBindingImpl extends ItemWorKnowledgePointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWorKnowledgePointBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into an array: the root LinearLayout at index 0
        // and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWorKnowledgePointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the knowledgePoint field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the text even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already passes the 0x7 test in
                // executeBindings.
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing, and a value
        // of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.worDetails.ItemWorKnowledgePointVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.worDetails.ItemWorKnowledgePointVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read knowledgePoint from the new model and move the
            // listener onto its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKnowledgePoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKnowledgePoint(android.databinding.ObservableField<java.lang.String> ViewModelKnowledgePoint, int fieldId) {
        // ObservableField.set reports fieldId 0, so that is the only id that marks the text stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means changes that arrive during this pass set
            // bits for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKnowledgePointGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelKnowledgePoint = null;
        com.synetor.patriarch31.ui.worDetails.ItemWorKnowledgePointVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.knowledgePoint
                    viewModelKnowledgePoint = viewModel.knowledgePoint;
                }
                // Registering null when the model or field is missing drops the listener on the
                // previous field, so a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelKnowledgePoint);


                if (viewModelKnowledgePoint != null) {
                    // read viewModel.knowledgePoint.get()
                    viewModelKnowledgePointGet = viewModelKnowledgePoint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelKnowledgePointGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.knowledgePoint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
