/*
 * Sets the click command of a SelectedPictureItemAddVM on the image view fiv. The constructor maps
 * three views, clears the tags of the tag-found ones and invalidates everything. The setter and
 * invalidateAll set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, then reads addPicOnClickCommand and hands it to the mvvmhabit click adapter. No observable
 * fields exist, so the command is re-read only after setViewModel or invalidateAll.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

public class LayoutSelectedPictureItemAddBindingImpl extends LayoutSelectedPictureItemAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.rl_add_pic to slot 2 so mapBindings finds that view by id. Slots 0 and 1 (root
        // and fiv) are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_add_pic, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSelectedPictureItemAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, fiv and rlAddPic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedPictureItemAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. bindings[1] becomes fiv and bindings[2] becomes rlAddPic in the
        // superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Only the tag-found views have their tag cleared. rlAddPic, found by id, is left as is.
        this.fiv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is assigned, so other pending bits are replaced,
                // but it still falls inside mask 0x3.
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
        // Variable id 2 is ViewModel, matching notifyPropertyChanged(2) in the setter. Other ids
        // return false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks a new view model; the OR keeps bits already pending.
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
        // Snapshot and reset under the lock, so a setter call during this pass gets its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddPicOnClickCommand = null;
        com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemAddVM viewModel = mViewModel;

        // For example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so the command is read.
        // With a null view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.addPicOnClickCommand
                    viewModelAddPicOnClickCommand = viewModel.addPicOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied whenever either bit is set, so a new view model replaces the command bound
            // to fiv.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fiv, viewModelAddPicOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
