/*
 * Binds one uploaded-page tile: the view model's observable entity supplies the image path shown
 * in fiv and the page value shown in tvDuration, while its previewClick and deleteClick commands
 * become click handlers on fiv and llDel. The entity observable sits in listener slot 0 and sets
 * bit 0x1 on change; setViewModel sets 0x2 and invalidateAll 0x4. executeBindings snapshots and
 * clears these bits, rereads the entity for any bit, and rebinds the two commands only for the
 * view-model or invalidate bits.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workHand.ItemWorkHandAlreadyUploadVM;

public class ItemWorkHandAlreadyUploadBindingImpl extends ItemWorkHandAlreadyUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_del is reached by id rather than by binding tag, so it is placed at slot 4 and,
        // unlike the other views, its tag is not cleared below.
        sViewsWithIds.put(R.id.iv_del, 4);
    }

    public ItemWorkHandAlreadyUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkHandAlreadyUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, for entity. Array order: 0 root rlSelectedPic, 1 fiv, 2 llDel, 3
        // tvDuration, 4 ivDel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.fiv.setTag(null);
        this.llDel.setTag(null);
        this.rlSelectedPic.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside both masks, 0x7 and 0x6.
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
        if (2 == variableId) {
            setViewModel((ItemWorkHandAlreadyUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorkHandAlreadyUploadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; it reaches both the entity reads and the command reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity.ListPaperFileEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity.ListPaperFileEntity> ViewModelEntity, int fieldId) {
        // Only a whole-value change (fieldId 0) of entity sets bit 0x1; other field ids are
        // ignored.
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
        // Snapshot-and-clear under the lock so a change made during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand previewClickCommand = null;
        java.lang.String viewModelEntityPage = null;
        com.synetor.patriarch31.ui.workHand.ItemWorkHandAlreadyUploadVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand deleteClickCommand = null;
        java.lang.String viewModelEntityImagePath = null;
        android.databinding.ObservableField<com.synetor.mylibrary.entity.WorkHandDetailEntity.ListPaperFileEntity> viewModelEntity = null;
        com.synetor.mylibrary.entity.WorkHandDetailEntity.ListPaperFileEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x6 leaves out the entity bit: for example an entity change alone gives 0x1
                // & 0x6 = 0, so the image and page are refreshed but the click commands are not
                // rebound.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewClick
                        previewClickCommand = viewModel.previewClick;
                        // read viewModel.deleteClick
                        deleteClickCommand = viewModel.deleteClick;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Called with the current observable even when it is null, keeping slot 0 tied to
                // whichever view model is set now.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null view model, observable or entity leaves path and page null, and those
                // nulls are still passed to the image and text adapters.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().page
                    viewModelEntityPage = viewModelEntityGet.getPage();
                    // read viewModel.entity.get().imagePath
                    viewModelEntityImagePath = viewModelEntityGet.getImagePath();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fiv, viewModelEntityImagePath, R.mipmap.ic_launcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelEntityPage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fiv, previewClickCommand, false);
            // Delete is wired to the llDel container, not to ivDel.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDel, deleteClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
