/*
 * Shows one notice from an ItemNoticesVM. A dot view follows newNoticeVisibility; the title
 * TextView and the next TextView show the title and content of the NoticesListEntity in
 * model.entity. A tap on the row runs itemClick. Five bits in mDirtyFlags separate the sources:
 * 0x1 visibility, 0x2 entity field, 0x4 entity value, 0x8 a new model, 0x10 invalidateAll.
 * executeBindings updates each group only when its mask overlaps these bits, and it re-registers
 * three observable slots on each relevant pass.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_notices: the unread dot, title and content of a notice; a tap opens it.
 */
public class ItemNoticesBindingImpl extends ItemNoticesBinding {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // General

    public ItemNoticesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root layout, the dot, the title and the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoticesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are declared. The TextView at slot 2 goes to the superclass
        // constructor, and this class later reaches it as title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags of all four views, title included, is followed by tagging the root
        // with this binding.
        this.title.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 matches every mask in executeBindings (0x18, 0x19, 0x1e), so all
                // views are refreshed.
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
        // Only BR.viewModel is handled, cast to ItemNoticesVM; any other id returns false.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.notices.ItemNoticesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.notices.ItemNoticesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 overlaps 0x18, 0x19 and 0x1e, so a new model refreshes the click handler, the
            // dot and both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the ones passed to updateRegistration below; true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewNoticeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.NoticesListEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.NoticesListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewNoticeVisibility(android.databinding.ObservableInt ViewModelNewNoticeVisibility, int fieldId) {
        // Only BR._all counts. Its 0x1 bit matches 0x19 but not 0x1e, so only the dot's visibility
        // is set again.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.NoticesListEntity> ViewModelEntity, int fieldId) {
        // A whole-field change sets 0x2, which matches 0x1e only, so the title and content are
        // read again.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.NoticesListEntity ViewModelEntityGet, int fieldId) {
        // 0x4 & 0x19 = 0 and 0x4 & 0x1e = 4, so a change in the entity object refreshes the texts
        // but not the dot.
        if (fieldId == com.synetor.patriarch31.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and zeroed under the lock, so changes that arrive during
            // binding wait for the next pass.
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.notices.ItemNoticesVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.databinding.ObservableInt viewModelNewNoticeVisibility = null;
        int viewModelNewNoticeVisibilityGet = 0;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.NoticesListEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.NoticesListEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetTitle = null;
        java.lang.String viewModelEntityGetContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new model or invalidateAll; the click command is not read on field
            // changes alone.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newNoticeVisibility
                        viewModelNewNoticeVisibility = viewModel.newNoticeVisibility;
                    }
                    // Registering even a null field keeps slot 0 tied to the current model's
                    // visibility field.
                    updateRegistration(0, viewModelNewNoticeVisibility);

                    if (viewModelNewNoticeVisibility != null) {
                        // read viewModel.newNoticeVisibility.get()
                        viewModelNewNoticeVisibilityGet = viewModelNewNoticeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // Slot 2 follows the current notice object, so a swapped entity stops
                    // notifying through the old one.
                    updateRegistration(2, viewModelEntityGet);

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                        // read viewModel.entity.get().content
                        viewModelEntityGetContent = viewModelEntityGet.getContent();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or no field, the value is 0, which is View.VISIBLE, so the dot is
            // shown.
            this.mboundView1.setVisibility(viewModelNewNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Null title and content are passed on when there is no entity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newNoticeVisibility
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.entity.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
