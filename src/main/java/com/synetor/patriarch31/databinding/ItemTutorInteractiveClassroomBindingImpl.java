/*
 * Binds a TutorItemInteractiveClassroomVM to a row with the same views, dirty bits and masks as
 * ItemTutorGroupBindingImpl, reading the same TutorNotificationsEntity getters and view model
 * members. Changes are recorded as bits in mDirtyFlags under a lock, and a rebind is requested.
 * executeBindings snapshots and clears the bits, then rewrites the views whose mask is hit: 0xf
 * for the entity-driven texts and colour, 0xc for time, stage and clicks. Observation runs through
 * two slots, the ObservableField and the entity it holds.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

public class ItemTutorInteractiveClassroomBindingImpl extends ItemTutorInteractiveClassroomBinding  {

    /**
     * There are no included layouts and no id-only views, so every view handled here is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings gathers eight tagged views from root into an array by tag index, and the private
     * constructor casts each entry to its field type.
     */
    public ItemTutorInteractiveClassroomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTutorInteractiveClassroomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches viewModel.entity, and 1 watches the entity it currently
        // holds.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties root to this binding, so a binding lookup on that view returns this instance; this
        // happens before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards the initial all-ones value; 0x8 is inside both masks,
                // so every view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit remains, that is, until executeBindings has taken the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, the view model; other ids return false, and a mismatched
        // type fails the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits both masks, so even a null view model rewrites every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.TutorNotificationsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 is treated as a change; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 (a new entity in the field) and 0x2 (the entity itself changed) hit only
                    // the 0xf mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.TutorNotificationsEntity ViewModelEntityGet, int fieldId) {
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
        // The snapshot and clear happen under one lock, so bits set during this pass survive for
        // the next one rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemInteractiveClassroomVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelEntityStatus = 0;
        android.text.SpannableString viewModelStage = null;
        java.lang.String viewModelEntityStatusName = null;
        java.lang.String viewModelEntityType = null;
        com.synetor.patriarch31.entity.TutorNotificationsEntity viewModelEntityGet = null;
        java.lang.String viewModelTime = null;
        int viewModelEntityStatusColor = 0;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> viewModelEntity1 = null;
        java.lang.String viewModelEntityRemark = null;
        java.lang.String viewModelEntityTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgClick = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Registering again on each pass keeps slot 0 on the current field after the view
                // model has been replaced.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity1.get();
                }
                // Slot 1 follows the entity held now, so replacing the entity also moves its
                // change listener.
                updateRegistration(1, viewModelEntityGet);


                // Without an entity the strings stay null and the status stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().type
                    viewModelEntityType = viewModelEntityGet.getType();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().remark
                    viewModelEntityRemark = viewModelEntityGet.getRemark();
                    // read viewModel.entity.get().statusName
                    viewModelEntityStatusName = viewModelEntityGet.getStatusName();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }


                // read viewModel.entity.get().status == 3
                boolean viewModelEntityStatusInt3 = (viewModelEntityStatus) == (3);
            // Worked case: status 3 gives R.color.colorPrimary; status 0, which is also the value
            // when no entity is present, gives R.color.font_ancillary.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelEntityStatusInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.entity.get().status == 3 ? @color/colorPrimary : @color/font_ancillary
                viewModelEntityStatusColor = ((viewModelEntityStatusInt3) ? (R.color.colorPrimary) : (R.color.font_ancillary));
        }
        // Reached only through 0x4 or 0x8. These members are read once per pass with no observer,
        // so a new value shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.setTime()
                    viewModelTime = viewModel.setTime();
                    // read viewModel.stage
                    viewModelStage = viewModel.getStage();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.imgClick
                    viewModelImgClick = viewModel.imgClick;
                }
        }
        // With a null view model, both command views and both text views receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelImgClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStage);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityStatusName);
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView2, viewModelEntityStatusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityType);
        }
    }
    /**
     * The all-ones start value never reaches a pass, because the constructor's invalidateAll
     * overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
