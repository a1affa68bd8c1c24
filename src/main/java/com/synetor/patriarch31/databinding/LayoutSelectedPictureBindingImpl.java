/*
 * Connects a SelectedPictureVM to a RecyclerView laid out as a three-column grid. executeBindings
 * reads the view model's adapter, itemBinding and observableList and passes them to
 * BindingRecyclerViewAdapters.setAdapter. It also registers the list as observed field 0, so list
 * changes set flag 0x1 through onFieldChange and cause a rebind. The flag bits are 0x1 for the
 * list, 0x2 for the view model and 0x4 for full invalidation. They are set by the setter,
 * onFieldChange and invalidateAll, and executeBindings takes and clears them under the lock. The
 * layout manager is applied only in a pass that carries 0x4.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutSelectedPictureBindingImpl extends LayoutSelectedPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public LayoutSelectedPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds the view model's observableList.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that leads to setLayoutManager. Because 0x4 is inside mask
                // 0x7, the adapter is set again in the same pass.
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
        // Variable id 3 is SelectedPictureVM, the same id passed to notifyPropertyChanged in the
        // setter.
        if (3 == variableId) {
            setSelectedPictureVM((com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPictureVM(@Nullable com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM SelectedPictureVM) {
        this.mSelectedPictureVM = SelectedPictureVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings. Other slot ids return false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPictureVMObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPictureVMObservableList(ObservableList<MultiItemViewModel> SelectedPictureVMObservableList, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, so the base class schedules a rebind. Any
        // other id is ignored.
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
        // The snapshot is taken and cleared under the lock, so changes arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM selectedPictureVM = mSelectedPictureVM;
        com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureAdapter selectedPictureVMAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding selectedPictureVMItemBinding = null;
        ObservableList selectedPictureVMObservableList = null;

        // Any of the three bits re-reads the view model. For example, a list change alone gives
        // 0x1 & 0x7 = 1, so the fields are re-read and the adapter is re-set. Since 0x1 & 0x4 = 0,
        // the layout manager is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (selectedPictureVM != null) {
                    // read SelectedPictureVM.adapter
                    selectedPictureVMAdapter = selectedPictureVM.adapter;
                    // read SelectedPictureVM.itemBinding
                    selectedPictureVMItemBinding = selectedPictureVM.itemBinding;
                    // read SelectedPictureVM.observableList
                    selectedPictureVMObservableList = selectedPictureVM.observableList;
                }
                // Swaps the observer in slot 0 to the current list. With a null view model the
                // list is null, so the slot is unregistered.
                updateRegistration(0, selectedPictureVMObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Three columns. Setting this only on 0x4 keeps the layout manager from being replaced
            // on every list or view-model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The null ItemIds and ViewHolderFactory leave those choices to the library.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, selectedPictureVMItemBinding, selectedPictureVMObservableList, selectedPictureVMAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SelectedPictureVM.observableList
        flag 1 (0x2L): SelectedPictureVM
        flag 2 (0x4L): null
    flag mapping end*/
}
