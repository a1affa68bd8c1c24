/*
 * Binds an answer-image row to an ItemQDAnswerImgVM by passing the view model's observable image
 * list to the nine-grid view. Setters and change callbacks only set bits in a shared dirty mask
 * under the object's lock, then request a rebind. executeBindings later takes and clears that
 * mask, moves the listener to the current images field, and hands the list to the nine-grid
 * adapter. Bit 0x1 marks the images field, 0x2 the view model and 0x4 a full invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the pictures of one answer: the nine-grid gets the view model's image path list.
 */
public class ItemQdAnswerImgBindingImpl extends ItemQdAnswerImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps two tagged views: slot 0 is the root LinearLayout and slot 1 is the nine-grid.
     */
    public ItemQdAnswerImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQdAnswerImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model's images field once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            , (com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout) bindings[1]
        );
        this.layoutNineGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 on its own already forces every binding step.
        synchronized(this) {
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
        // Variable id 2 is viewModel; any other id is ignored and reported with false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerImgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerImgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new view model makes executeBindings read and
            // register its images field again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((android.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(android.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelImages, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the base class schedule a rebind.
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
            // Reads and clears the mask under the lock, so a change that arrives during binding
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelImagesGet = null;
        android.databinding.ObservableField<java.util.List<java.lang.String>> viewModelImages = null;
        com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerImgVM viewModel = mViewModel;

        // 0x7 covers all three bits; an images-only change gives 0x1 & 0x7 = 1, which is nonzero,
        // so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.images;
                }
                // Moves the slot-0 listener to the current field; with no view model this passes
                // null and drops any earlier registration.
                updateRegistration(0, viewModelImages);


                if (viewModelImages != null) {
                    // read viewModel.images.get()
                    viewModelImagesGet = viewModelImages.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when the view model or its field is null, and the third argument is
            // always a null Boolean.
            com.synetor.mylibrary.binding.viewadapter.NineGridTestLayout.ViewAdapter.setNineGridLayout(this.layoutNineGrid, viewModelImagesGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
