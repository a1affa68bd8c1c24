/*
 * Keeps one knowledge-point row in step with its view model. It watches the model's entity and
 * selected observables and records each change as bits in mDirtyFlags. On the next rebind it
 * writes the entity name into the TextView, switches the text colour and background on the
 * selected value, and wires the row click to itemClick. Setters and change callbacks only set bits
 * and request a rebind; executeBindings then takes and clears the bits under the lock and updates
 * only the views whose masks match.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

/**
 * Binds one knowledge-point row: the TextView shows the entity's name, and its colour and
 * background follow the selected flag. Dirty bits: 0x1 entity, 0x2 selected, 0x4 view model,
 * 0x8 full invalidate.
 */
public class ItemKnowledgePointParentBindingImpl extends ItemKnowledgePointParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemKnowledgePointParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root: bindings[0] is the root LinearLayout and
        // bindings[1] is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgePointParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots: slot 0 for viewModel.entity and slot 1 for
        // viewModel.selected, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first executeBindings fills every view even
        // before a model is set. With no model the text becomes null and the unselected colour and
        // background are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone lies in every mask executeBindings
                // tests (0xd, 0xe, 0xc) and so already forces all bindings; this also replaces the
                // field's initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // untouched; a value that is not an ItemKnowledgePointParentVM fails the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.knowledgePoint.ItemKnowledgePointParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.knowledgePoint.ItemKnowledgePointParentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model re-reads entity, selected and
            // itemClick and moves both observer registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // entity field, 1 for the selected flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.KnowledgePointEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.KnowledgePointEntity> ViewModelEntity, int fieldId) {
        // Only a change reported with fieldId 0 marks the entity bit. Returning true makes the
        // base class schedule a rebind; false lets the event pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change arriving while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityName = null;
        com.synetor.patriarch31.entity.KnowledgePointEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.KnowledgePointEntity> viewModelEntity = null;
        boolean viewModelSelectedGet = false;
        android.databinding.ObservableBoolean viewModelSelected = null;
        int viewModelSelectedViewMboundView1BackgroundResources = 0;
        int viewModelSelectedViewMboundView1ColorInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.ui.knowledgePoint.ItemKnowledgePointParentVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers entity, view model or full invalidate. Example: toggling only
                // selected leaves dirty at 0x2, and 0x2 & 0xd is 0, so the name is neither re-read
                // nor re-set.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Points slot 0 at the current entity field, or clears it when the field
                        // is null, so a later replacement of the entity value reaches
                        // onChangeViewModelEntity.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null view model, entity field or entity value leaves the name null,
                        // which clears the TextView.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().name
                            viewModelEntityName = viewModelEntityGet.getName();
                        }
                }
                // Mask 0xe covers selected, view model or full invalidate. Selected true picks
                // colorPrimary and the checked shape; false or a missing flag picks font_secondary
                // and the unchecked shape.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.selected.get() ? colorPrimary : font_secondary
                        viewModelSelectedViewMboundView1ColorInt = ((viewModelSelectedGet) ? (R.color.colorPrimary) : (R.color.font_secondary));
                        // read viewModel.selected.get() ? shape_circle_corner_checked : shape_circle_corner_unchecked
                        viewModelSelectedViewMboundView1BackgroundResources = ((viewModelSelectedGet) ? (R.drawable.shape_circle_corner_checked) : (R.drawable.shape_circle_corner_unchecked));
                }
                // itemClick is not observed, so it is re-read only when the view model itself
                // changes or everything is invalidated (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model a null command is passed through; the false argument is handed to
            // the click adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both calls get resource ids chosen above, not resolved colours or drawables, and run
            // together whenever mask 0xe matches.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setBackgroundResource(this.mboundView1, viewModelSelectedViewMboundView1BackgroundResources);
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView1, viewModelSelectedViewMboundView1ColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selected.get() ? false
        flag 5 (0x20L): viewModel.selected.get() ? true
    flag mapping end*/
}
