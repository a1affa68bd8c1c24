/*
 * Shows a StudentsBindListItemVM in a row made of a LinearLayout, a RoundedImageView and two
 * TextViews. The image and the first text come from head256 and name of the StudentEntity in the
 * view model's entity field. The second text shows bindBtnStr() and carries bindStudentClick.
 * Changes are collected as bits in mDirtyFlags under a lock, and executeBindings takes them and
 * refreshes only the views they cover. The field and the entity are observed in two slots and
 * count a change only when fieldId equals BR._all. An entity update therefore refreshes the image
 * and name but not the button.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_students_bind_list: head, name and the bind button of a student.
 */
public class ItemStudentsBindListBindingImpl extends ItemStudentsBindListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // General

    public ItemStudentsBindListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views, at indexes 0 to 3 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudentsBindListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the entity field and 1 for the StudentEntity taken from it.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass binds all four views. Until a view model is set, the texts and the image
        // source are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, so everything is bound again. The assignment also
                // replaces the all-ones start value.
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
        // Accepts only BR.viewModel, and other ids return false. An object of another type fails
        // the cast.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both masks. The button text and click are read again, and both slots
            // are re-registered for the new entity field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are those registered in executeBindings. Other slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.StudentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.StudentEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.StudentEntity> ViewModelEntity, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true. Other ids are ignored.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.StudentEntity ViewModelEntityGet, int fieldId) {
        // Example: the entity reports BR._all and bit 0x2 is set. 0x2 & 0xc is 0, so bindBtnStr()
        // is not called again, while 0x2 & 0xf lets head256 and name be reread.
        if (fieldId == com.synetor.patriarch31.BR._all) {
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
            // The flags are taken and reset under the lock, so changes arriving mid-pass set bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListItemVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindStudentClick = null;
        java.lang.String viewModelBindBtnStr = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.StudentEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.StudentEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetHead256 = null;
        java.lang.String viewModelEntityGetName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // The click command and the button text depend on the view model alone and are
                    // read only for bits 0x4 and 0x8.
                    if (viewModel != null) {
                        // read viewModel.bindStudentClick
                        viewModelBindStudentClick = viewModel.bindStudentClick;
                        // read viewModel.bindBtnStr
                        viewModelBindBtnStr = viewModel.bindBtnStr();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registered even when null, which clears slot 0 once the view model is gone.
                    updateRegistration(0, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // Slot 1 tracks the entity now in the field, so a swapped entity is watched
                    // from this pass on.
                    updateRegistration(1, viewModelEntityGet);

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().head256
                        viewModelEntityGetHead256 = viewModelEntityGet.getHead256();
                        // read viewModel.entity.get().name
                        viewModelEntityGetName = viewModelEntityGet.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBindBtnStr);
            // Both the text and the click go on the same TextView, mboundView3, not on the row.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBindStudentClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // head256 is handed to the mvvmhabit image adapter together with
            // R.mipmap.ic_head_portrait. A missing entity passes a null source.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetHead256, com.synetor.patriarch31.R.mipmap.ic_head_portrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetName);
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
