/*
 * Shows the view model's rich text in the item's TextView by passing getRichText to
 * ViewAdapter.setHtml. Nothing in the model is observed. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, each followed by a rebind request, and executeBindings reads and
 * clears that mask under the lock before reading the text. Text that changes later inside the same
 * model object appears only after another setViewModel or invalidateAll.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRightAnswerRichVM;

public class ItemWorkCorrectedAnswerRightRichBindingImpl extends ItemWorkCorrectedAnswerRightRichBinding {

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

    public ItemWorkCorrectedAnswerRightRichBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills index 0 with the root LinearLayout and index 1 with the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWorkCorrectedAnswerRightRichBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass passes the 0x3 test and calls setHtml, with null when no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one accepted; a non-matching type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((WorkCorrectedItemRightAnswerRichVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkCorrectedItemRightAnswerRichVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a bit set mid-pass waits
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRichText = null;
        com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRightAnswerRichVM viewModel = mViewModel;

        // Either bit triggers a fresh getRichText read; with a null model the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.getRichText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setHtml(this.mboundView1, viewModelRichText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
