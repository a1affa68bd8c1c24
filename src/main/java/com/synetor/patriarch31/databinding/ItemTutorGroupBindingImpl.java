/*
 * Keeps a row layout in step with its view model. The entity's title, status name, remark and type
 * fill four text views, and the status also sets one view's colour. The view model's time and
 * stage fill two more views, and item and image click commands go onto the two layouts. Setters
 * and change callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits and rewrites only the views whose mask they hit. The entity is
 * observed twice: through the ObservableField holding it and as an object itself.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

public class ItemTutorGroupBindingImpl extends ItemTutorGroupBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views fetched by id, so
     * mapBindings finds the eight views by binding tag only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 0 and 3 receive the itemClick and imgClick commands; views 1, 2, 5 and 6 show the
     * entity's title, status name, remark and type; views 4 and 7 show time and stage.
     */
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

    public ItemTutorGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTutorGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the entity ObservableField and 1 for the entity it holds,
        // matching the ids used in updateRegistration and onFieldChange.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; 0x8 lies in
                // both the 0xf and 0xc masks, so the next pass rewrites every view.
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
        // 2 is the view model's variable id; any other id returns false and sets nothing, and a
        // value of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemGroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so setting a view model, or null, refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; a change in either slot
        // counts only when fieldId is 0, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.TutorNotificationsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 here and 0x2 below lie only in the 0xf mask, so entity changes never
                    // re-read time, stage or the click commands.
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
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost. Locals start at null or 0, and views
        // receive those values when any link from view model to entity is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemGroupVM viewModel = mViewModel;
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

        // Example: an entity change sets 0x2. 0x2 & 0xf is 2, so this block runs, while 0x2 & 0xc
        // is 0, so the time and stage blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Moves slot 0 onto the current ObservableField, so after the view model is
                // replaced the new field is watched instead of the old one.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity1.get();
                }
                updateRegistration(1, viewModelEntityGet);


                // A null entity leaves all four strings null, which clears those text views, and
                // leaves the status at 0.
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
            // Status exactly 3 selects R.color.colorPrimary; any other value, including the 0 from
            // a missing entity, selects R.color.font_ancillary. The result is a resource id handed
            // to setTextColor.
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
        // Only 0x4 and 0x8 reach this block. Time, stage and the commands are read directly from
        // the view model without being observed, so a change shows only after setViewModel or
        // invalidateAll.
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
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelImgClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStage);
        }
        // The status name and its colour are written together on view 2, both from the same status
        // read.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityStatusName);
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView2, viewModelEntityStatusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityType);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
