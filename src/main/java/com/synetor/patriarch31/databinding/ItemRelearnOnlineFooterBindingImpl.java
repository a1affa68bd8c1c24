/*
 * Keeps a LinearLayout and two TextViews in step with a RelearnOnlineFooterVM. The click command
 * on the row and the score text come from the view model itself. The first text shows the name of
 * the WorkEntity held in the view model's workEntity field. Setters and observer callbacks only
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits and touches only the views they cover. The field and the entity inside it are
 * watched in two separate slots, so replacing the entity or a change reported by it both refresh
 * the name.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the homework footer of an online relearn lesson: the homework name, its score and the click
 * that opens the corrected paper.
 */
public class ItemRelearnOnlineFooterBindingImpl extends ItemRelearnOnlineFooterBinding {

    /**
     * Both are null, so no included layouts and no id-only views are handed to mapBindings.
     */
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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRelearnOnlineFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; the returned array holds them at indexes 0 to 2, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelearnOnlineFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.workEntity and slot 1 for the WorkEntity read
        // from it, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The captured views have their tags cleared, and setRootTag then marks the root with this
        // binding.
        setRootTag(root);
        // Marks every binding pending, so the first executeBindings fills all views even before a
        // view model is set. With a null view model each text becomes null and the click adapter
        // is handed a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value instead of OR-ing into it. 0x8
                // passes both the 0xc and the 0xf masks in executeBindings, so every view is
                // rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged. An object of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineFooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineFooterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new view model refreshes the click, the score
            // and the name, and re-points both observers at its workEntity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the ObservableField and 1 is
        // the entity taken from it. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkEntityGet((com.synetor.patriarch31.entity.WorkEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity> ViewModelWorkEntity, int fieldId) {
        // Only fieldId 0 counts. Returning true reports the change to the base class, while any
        // other id is dropped with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkEntityGet(com.synetor.patriarch31.entity.WorkEntity ViewModelWorkEntityGet, int fieldId) {
        // The same rule applies to the WorkEntity itself. Bit 0x2 passes only the 0xf mask, so
        // just the name is refreshed while the score and click stay as they were.
        if (fieldId == 0) {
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
            // Flags are copied and cleared inside the lock, so a change arriving while views are
            // set raises fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineFooterVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity> viewModelWorkEntity = null;
        com.synetor.patriarch31.entity.WorkEntity viewModelWorkEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWorkCorrectedDetailClick = null;
        java.lang.String viewModelScore = null;
        java.lang.String viewModelWorkEntityGetName = null;

        // Example: a workEntity change leaves 0x1. 0x1 & 0xc is 0, so the view model reads below
        // are skipped, while 0x1 & 0xf is 1 and the name path runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workCorrectedDetailClick
                        viewModelWorkCorrectedDetailClick = viewModel.workCorrectedDetailClick;
                        // read viewModel.getScore()
                        viewModelScore = viewModel.getScore();
                    }
            }
            // This test repeats the outer one, so the block runs whenever any of the four bits is
            // set.
            if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.workEntity
                    viewModelWorkEntity = viewModel != null ? viewModel.workEntity : null;
                    // Registering slot 0 on each pass moves the observer to the current field. A
                    // null field clears the slot.
                    updateRegistration(0, viewModelWorkEntity);

                    // read viewModel.workEntity.get()
                    viewModelWorkEntityGet = viewModelWorkEntity != null ? viewModelWorkEntity.get() : null;
                    // The entity is registered after the field because it is read from that field.
                    // An entity swapped into the field is watched from this pass on.
                    updateRegistration(1, viewModelWorkEntityGet);

                    if (viewModelWorkEntityGet != null) {
                        // read viewModel.workEntity.get().name
                        viewModelWorkEntityGetName = viewModelWorkEntityGet.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is set on the whole row, and both it and the score are re-applied only for
            // bits 0x4 and 0x8.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelWorkCorrectedDetailClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScore);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A missing entity leaves the name null, and setText receives that null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkEntityGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workEntity
        flag 1 (0x2L): viewModel.workEntity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
