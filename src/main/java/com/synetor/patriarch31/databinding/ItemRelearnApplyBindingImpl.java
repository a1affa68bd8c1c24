/*
 * Keeps a relearn application row in step with a RelearnItemApplyVM: one image plus text for
 * course, tutor type, title, relearn time and remark. The values come from two sources. Drawable,
 * tutor type and relearn time are read straight from the view model, only when the view model is
 * set or everything is invalidated. Course, title, remark and cover come from the observable
 * entity, and a change of the entity field or of the entity object also refreshes them. Each
 * source sets its own bit in mDirtyFlags, and executeBindings reads the bits once, clears them and
 * rewrites the matching views.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a relearn application row (seven views, indexed 0 to 6) to a RelearnItemApplyVM. The row
 * has no click command.
 */
public class ItemRelearnApplyBindingImpl extends ItemRelearnApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    public ItemRelearnApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 7 must match the number of bound views in the layout, since the private
        // constructor casts each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRelearnApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the viewModel.entity field and 1 for the entity object the
        // field currently holds.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Requests a full first rebind so the row is drawn even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and passes both the 0xc and 0xf masks, so every
                // view is rewritten.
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
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnItemApplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnItemApplyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the 0xc mask, so drawable, tutor type and relearn time are read again
            // along with the entity values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // field, 1 the entity inside it.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnNotificationsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.RelearnNotificationsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnNotificationsEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only passes the 0xf mask, so course, title, remark and cover are redone
                    // while drawable, tutor type and time stay as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.RelearnNotificationsEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 has the same reach as 0x1; it is set when the entity object itself
                    // reports a change with id 0.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means changes arriving during the pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTutorType = null;
        com.synetor.patriarch31.ui.relearnAndTutor.fragment.RelearnItemApplyVM viewModel = mViewModel;
        java.lang.String viewModelEntityGetRemark = null;
        java.lang.String viewModelEntityGetCourse = null;
        java.lang.String viewModelEntityGetCourseCover = null;
        java.lang.String viewModelEntityGetTitle = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        java.lang.String viewModelRelearnTime = null;
        com.synetor.patriarch31.entity.RelearnNotificationsEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnNotificationsEntity> viewModelEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: setViewModel leaves 0x4, and 0x4 & 0xc is nonzero, so these three values
            // are read. An entity change leaves 0x1 or 0x2, which fails this mask, so the locals
            // stay null, but the block that writes them is skipped too.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tutorType
                        viewModelTutorType = viewModel.getTutorType();
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.relearnTime
                        viewModelRelearnTime = viewModel.getRelearnTime();
                    }
            }


                    // read viewModel.entity
                    viewModelEntity = viewModel != null ? viewModel.entity : null;
                    // Re-registered on every pass so slot 0 follows whichever field the current
                    // view model holds, or is emptied when there is none.
                    updateRegistration(0, viewModelEntity);


                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                    // Watching the entity object itself lets a change inside it, not only a swap
                    // of the whole entity, trigger a rebind; a null entity empties slot 1.
                    updateRegistration(1, viewModelEntityGet);


                    // With an empty field, course, title, remark and cover stay null and the views
                    // below are set to those nulls.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().remark
                        viewModelEntityGetRemark = viewModelEntityGet.getRemark();
                        // read viewModel.entity.get().course
                        viewModelEntityGetCourse = viewModelEntityGet.getCourse();
                        // read viewModel.entity.get().courseCover
                        viewModelEntityGetCourseCover = viewModelEntityGet.getCourseCover();
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 gets the drawable here and the cover URI in the next block; when both
            // blocks run in one pass, the URI call comes second.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTutorType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRelearnTime);
        }
        // Every pending bit falls inside 0xf, so the entity-based views are rewritten on every
        // pass that has work.
        if ((dirtyFlags & 0xfL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetCourseCover, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetCourse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityGetRemark);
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
