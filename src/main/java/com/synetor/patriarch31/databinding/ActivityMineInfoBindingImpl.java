/*
 * Binds a profile screen to MineInfoVM: a toolbar include, a clickable row, an avatar image and
 * five text views filled from the StudentEntity held in mData. It watches two levels, the
 * ObservableField mData and the entity it currently holds. Replacing the entity and the entity
 * reporting a change both mark the view dirty. Dirty bits are 0x1 for mData, 0x2 for the toolbar,
 * 0x4 for the entity, 0x8 for the view model and 0x10 for full invalidation, and executeBindings
 * uses them to pick which groups of views to update.
 */
package com.synetor.patriarch31.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.mineInfo.MineInfoVM;

public class ActivityMineInfoBindingImpl extends ActivityMineInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the photo row, 2 the avatar, 3 to 7 the text views, 8 the
        // toolbar binding and 9 llContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // llContent has no binding expression, so it is found by its id and placed in slot 9.
        sViewsWithIds.put(R.id.ll_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityMineInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is mData, 1 the toolbar binding and 2 the entity currently
        // inside mData.
        super(bindingComponent, root, 3
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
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
                // 0x10 lies inside both masks used in executeBindings, 0x1d and 0x18, so every
                // view is refreshed.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((MineInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x1d and 0x18, so a new view model rereads mData, the click
            // command and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit. Unknown slots return false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMData((android.databinding.ObservableField<com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity>) object, fieldId);
            case 1 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMDataGet((com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMData(android.databinding.ObservableField<com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity> ViewModelMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataGet(com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity ViewModelMDataGet, int fieldId) {
        // Only the whole-object notification, field id 0, marks the entity dirty; a notification
        // for a single property returns false and is ignored.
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
        // Takes the flags and clears them under the lock, so changes made during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataSerial = null;
        java.lang.String viewModelMDataHead256 = null;
        java.lang.String viewModelMDataName = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity> viewModelMData = null;
        java.lang.String viewModelMDataSex = null;
        java.lang.String viewModelMDataClassNames = null;
        com.synetor.patriarch31.ui.mineInfo.MineInfoVM viewModel = mViewModel;
        com.synetor.patriarch31.entity.MineInfoEntity.StudentEntity viewModelMDataGet = null;
        java.lang.String viewModelMDataCampus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadPhotoOnClick = null;

        // 0x1d is 0x1 + 0x4 + 0x8 + 0x10. For example, an entity change sets 0x4: 0x4 & 0x1d is
        // nonzero, so the chain and all texts are read again, while 0x4 & 0x18 is zero, so the
        // click command and the toolbar are not touched.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mData
                    viewModelMData = viewModel.mData;
                }
                // Re-points the slot 0 listener at the current mData; a null view model leaves it
                // null and drops the old listener.
                updateRegistration(0, viewModelMData);


                if (viewModelMData != null) {
                    // read viewModel.mData.get()
                    viewModelMDataGet = viewModelMData.get();
                }
                // Re-registers slot 2 on whichever entity mData now holds, so when the entity is
                // replaced, the listener moves from the old entity to the new one.
                updateRegistration(2, viewModelMDataGet);


                // If any step of the chain is null, every string stays null and the views below
                // are cleared.
                if (viewModelMDataGet != null) {
                    // read viewModel.mData.get().serial
                    viewModelMDataSerial = viewModelMDataGet.getSerial();
                    // read viewModel.mData.get().head256
                    viewModelMDataHead256 = viewModelMDataGet.getHead256();
                    // read viewModel.mData.get().name
                    viewModelMDataName = viewModelMDataGet.getName();
                    // read viewModel.mData.get().sex
                    viewModelMDataSex = viewModelMDataGet.getSex();
                    // read viewModel.mData.get().classNames
                    viewModelMDataClassNames = viewModelMDataGet.getClassNames();
                    // read viewModel.mData.get().campus
                    viewModelMDataCampus = viewModelMDataGet.getCampus();
                }
        }
        // 0x18 means only the view model or a full invalidation; data changes alone do not reach
        // this block.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uploadPhotoOnClick
                    viewModelUploadPhotoOnClick = viewModel.uploadPhotoOnClick;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModel);
            // Attaches the upload-photo command as the click handler of the row in slot 1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelUploadPhotoOnClick, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Loads head256 into the avatar and also passes R.mipmap.ic_head_portrait.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelMDataHead256, R.mipmap.ic_head_portrait);
            // The slots map as: 3 name, 4 sex, 5 campus, 6 classNames and 7 serial.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMDataName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMDataSex);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMDataCampus);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMDataClassNames);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMDataSerial);
        }
        // Executes the toolbar binding after this binding's own views are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mData
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.mData.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
