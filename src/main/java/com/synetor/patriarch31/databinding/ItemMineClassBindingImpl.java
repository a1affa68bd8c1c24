/*
 * Fills one row of a class list, a LinearLayout holding four TextViews and an ImageView, from a
 * MineClassItemVM. setViewModel, invalidateAll and the three observable listeners routed through
 * onFieldChange each set a bit in mDirtyFlags and ask for a rebind. executeBindings then snapshots
 * and clears those bits, rereads only the view-model values tied to them and pushes them into the
 * views. The updateRegistration calls inside that pass keep listeners attached to whatever entity
 * and visibility objects the current view model holds.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

public class ItemMineClassBindingImpl extends ItemMineClassBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no separately
     * named child views, so mapBindings locates the six views only through their binding tags.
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
    /**
     * executeBindings fills mboundView1 to mboundView4 with the class name, teacher, teaching
     * period and lesson, in that order, and gives mboundView5 the sign image and its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemMineClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 views indexed by binding number; the private
        // constructor's casts assume index 0 is the root LinearLayout, 1 to 4 are TextViews and 5
        // is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the localFieldId values 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings pass fills every view even
        // before a view model is set, leaving empty texts and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 is part of every mask tested in
                // executeBindings (0x1f, 0x18, 0x1b, 0x1c), so this one bit forces every branch to
                // run.
                mDirtyFlags = 0x10L;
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
        // Only id 2 is handled, the same id setViewModel passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false, so the caller learns the
        // variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.mineClass.MineClassItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.mineClass.MineClassItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three masks in executeBindings, so a new view model refreshes
            // every view and moves the entity and visibility listeners onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the entity ObservableField,
        // 1 for the entity it currently holds and 2 for the visibility ObservableInt; a true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.MineClassesEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.MineClassesEntity) object, fieldId);
            case 2 :
                return onChangeViewModelSignImgVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.MineClassesEntity> ViewModelEntity, int fieldId) {
        // ObservableField reports a new value under id 0, so only that id marks the entity dirty;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.MineClassesEntity ViewModelEntityGet, int fieldId) {
        // For the held entity, id 0 means a whole-object change; a notification for a single
        // property id is ignored, so the class name refreshes only on such whole changes or when
        // the ObservableField gets a new entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignImgVisibility(android.databinding.ObservableInt ViewModelSignImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.mineClass.MineClassItemVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.MineClassesEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.MineClassesEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityClassName = null;
        SpannableString viewModelLesson = null;
        android.graphics.drawable.Drawable viewModelSignImg = null;
        java.lang.String viewModelTeacher = null;
        android.databinding.ObservableInt viewModelSignImgVisibility = null;
        int viewModelSignImgVisibilityGet = 0;
        java.lang.String viewModelTeachingPeriod = null;

        // Example: after only the entity field changes, dirtyFlags is 0x1, so the 0x18 block is
        // skipped, the 0x1b block rereads the entity chain, and only mboundView1's text is reset.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.signImg
                    viewModelSignImg = viewModel.signImg;
                    // read viewModel.getLesson()
                    viewModelLesson = viewModel.getLesson();
                    // read viewModel.getTeacher()
                    viewModelTeacher = viewModel.getTeacher();
                    // read viewModel.getTeachingPeriod()
                    viewModelTeachingPeriod = viewModel.getTeachingPeriod();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering on every pass moves the listener from a previously held
                // ObservableField to the current one, or drops it when the value is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // The held entity gets its own slot so a change inside it, not only its
                // replacement, reaches onChangeViewModelEntityGet.
                updateRegistration(1, viewModelEntityGet);


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().className
                    viewModelEntityClassName = viewModelEntityGet.getClassName();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.signImgVisibility
                    viewModelSignImgVisibility = viewModel.signImgVisibility;
                }
                updateRegistration(2, viewModelSignImgVisibility);


                // With no view model or no ObservableInt the value stays 0, which is View.VISIBLE.
                if (viewModelSignImgVisibility != null) {
                    // read viewModel.signImgVisibility.get()
                    viewModelSignImgVisibilityGet = viewModelSignImgVisibility.get();
                }
            }
        }
        // This mask mirrors the read block above, so mboundView1 is only written when the class
        // name was recomputed; a null name clears the text.
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityClassName);
        }
        // Teacher, period, lesson and image are plain reads with no listener, so they refresh only
        // when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTeacher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTeachingPeriod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLesson);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelSignImg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int from signImgVisibility is used directly as a View visibility constant.
            this.mboundView5.setVisibility(viewModelSignImgVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel.signImgVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
