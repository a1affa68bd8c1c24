/*
 * Keeps a tutor notification list row in step with its TutorItemVM: six text views show the
 * entity's status name, title, creation date, remark and type plus the view model's stage, and the
 * root layout runs the view model's itemClick command. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and rereads only the values whose bits are set. The entity is watched on two levels,
 * the ObservableField holding it and the entity object itself, so either replacing the entity or a
 * change inside it refreshes the row.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemTutorBindingImpl extends ItemTutorBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTutorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the seven views of the inflated row into an array by position, with the root at
        // index 0; there are no included layouts and no views kept by id, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTutorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the entity ObservableField and slot 1 for the
        // entity it holds, matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row is filled in; until this runs, the all-ones
        // initial flags already make hasPendingBindings return true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies in both masks 0xf and 0xc, so this one bit
                // makes executeBindings reread every value, including stage and itemClick.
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
        // Only variable id 2, the view model, is recognised; any other id returns false and leaves
        // the binding untouched, while a value of the wrong type for id 2 fails the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc as well as 0xf, so a new view model rereads stage, itemClick
            // and the whole entity path.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under in executeBindings; an unknown slot
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.TutorNotificationsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the entity reference dirty with 0x1; any other field id
            // returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.TutorNotificationsEntity ViewModelEntityGet, int fieldId) {
        switch (fieldId) {
            // Same rule for a change reported by the entity object itself, which sets 0x2 instead.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being set raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetType = null;
        java.lang.String viewModelEntityGetRemark = null;
        java.lang.String viewModelEntityCreateDate = null;
        android.text.SpannableString viewModelStage = null;
        java.lang.String viewModelEntityGetStatusName = null;
        java.lang.String viewModelEntityGetTitle = null;
        boolean viewModelEntityGetStatusEq3 = false;
        int viewModelEntityGetStatusEq3ViewModelEntityGetStatusViewModelEntityGetStatusEq30 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.entity.TutorNotificationsEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> viewModelEntity = null;
        int viewModelEntityGetStatus = 0;
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Stage and itemClick depend only on the view model, so entity-only changes (0x1 or
            // 0x2) skip them; with a null view model both stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stage
                        viewModelStage = viewModel.getStage();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Points slot 0 at whichever ObservableField is current on this pass, so later
                    // changes to it come back through onFieldChange case 0; with no view model the
                    // value is null.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // Slot 1 watches the entity object itself, so a change inside it arrives as
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelEntityGet);


                    // With a null entity every text stays null and status stays 0, which is not 3.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().type
                        viewModelEntityGetType = viewModelEntityGet.getType();
                        // read viewModel.entity.get().status
                        viewModelEntityGetStatus = viewModelEntityGet.getStatus();
                        // read viewModel.entity.get().remark
                        viewModelEntityGetRemark = viewModelEntityGet.getRemark();
                        // read viewModel.entity.get().createDate
                        viewModelEntityCreateDate = viewModelEntityGet.getCreateDate();
                        // read viewModel.entity.get().statusName
                        viewModelEntityGetStatusName = viewModelEntityGet.getStatusName();
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    }


                    // read (viewModel.entity.get().status) == (3)
                    viewModelEntityGetStatusEq3 = (viewModelEntityGetStatus) == (3);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelEntityGetStatusEq3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ((viewModel.entity.get().status) == (3)) ? (@color/colorPrimary) : (@color/font_ancillary)
                    viewModelEntityGetStatusEq3ViewModelEntityGetStatusViewModelEntityGetStatusEq30 = ((viewModelEntityGetStatusEq3) ? (R.color.colorPrimary) : (R.color.font_ancillary));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is reapplied only when the view model changed or everything was
            // invalidated.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // Stage is a SpannableString, so any styling it carries is passed to the text view
            // along with the characters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStage);
        }
        // Every dirty bit falls in this mask, so all five entity texts and the status color are
        // rewritten together, even when only the view model changed.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetStatusName);
            // Example: status 3 passes R.color.colorPrimary; status 2, or a missing entity whose
            // status defaults to 0, passes R.color.font_ancillary.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView1, viewModelEntityGetStatusEq3ViewModelEntityGetStatusViewModelEntityGetStatusEq30);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.entity.get().status == 3 ? @color/colorPrimary : @color/font_ancillary
        flag 5 (0x20L): viewModel.entity.get().status == 3 ? @color/colorPrimary : @color/font_ancillary
    flag mapping end*/
}
