/*
 * Binds one list row to an ItemWorkWaitHandVM. The row root gets the view model's itemClick
 * command, and three TextViews show the lesson, class name and status name of the entity held in
 * the view model's ObservableField. Observable changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views whose masks they hit. Reading the entity re-registers listeners on both the field
 * and its current value, so a swapped value is tracked on the next pass.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workWaitHand.ItemWorkWaitHandVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemWorkWaitHandBindingImpl extends ItemWorkWaitHandBinding {

    /**
     * There are no included layouts. sViewsWithIds gives tv_homework_type slot 4, after the four
     * tagged views in slots 0–3, which is why mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_homework_type, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWorkWaitHandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkWaitHandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two observable ids 0 and 1 used by
        // updateRegistration. Slot 4 becomes the tv_homework_type view held by the superclass.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is kept
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8 and schedules the first pass. 0x8 falls inside both the 0xc
        // and 0xf masks, so every view is set on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the one bit
                // that every mask includes.
                mDirtyFlags = 0x8L;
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
        // 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is left
        // alone and reported as not set.
        if (2 == variableId) {
            setViewModel((ItemWorkWaitHandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorkWaitHandVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced. It lies in both masks, so the click
            // command and all three texts are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the entity ObservableField and id 1 is the entity value, as registered in
        // executeBindings. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.mylibrary.entity.WorkHandDetailEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity> ViewModelEntity, int fieldId) {
        // Only a fieldId of 0 sets a flag. Other property ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.mylibrary.entity.WorkHandDetailEntity ViewModelEntityGet, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityStatusName = null;
        java.lang.String ViewModelEntityLesson = null;
        java.lang.String ViewModelEntityClassName = null;
        com.synetor.patriarch31.ui.workWaitHand.ItemWorkWaitHandVM ViewModel = mViewModel;
        com.synetor.mylibrary.entity.WorkHandDetailEntity ViewModelEntityGet = null;
        BindingCommand ViewModelItemClick = null;
        android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity> ViewModelEntity = null;

        // 0xc is viewModel or invalidate, so an entity change alone (0x1 or 0x2) leaves the click
        // command as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemClick
                    ViewModelItemClick = ViewModel.itemClick;
                }
        }
        // 0xf covers all four bits. For example, a change inside the entity sets 0x2, and 0x2 &
        // 0xf is non-zero, so all three texts are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.entity;
                }
                // Registration runs even when the view model is null, which drops any listener
                // left on the previous field.
                updateRegistration(0, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    ViewModelEntityGet = ViewModelEntity.get();
                }
                updateRegistration(1, ViewModelEntityGet);


                // With a null view model, field or value, the three strings stay null and the
                // TextViews are given null text.
                if (ViewModelEntityGet != null) {
                    // read ViewModel.entity.get().lesson
                    ViewModelEntityLesson = ViewModelEntityGet.getLesson();
                    // read ViewModel.entity.get().statusName
                    ViewModelEntityStatusName = ViewModelEntityGet.getStatusName();
                    // read ViewModel.entity.get().className
                    ViewModelEntityClassName = ViewModelEntityGet.getClassName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelEntityLesson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelEntityClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelEntityStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
