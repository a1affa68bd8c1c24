/*
 * Binds a RelearnOnlineItemVM to a row containing a clickable RelativeLayout, two ImageViews and
 * three TextViews. The row's views show the resource entity's cover, title and duration, two
 * visibility values and a click command. mDirtyFlags holds six bits: four set by change callbacks
 * on the model's observables, one by setViewModel and one by invalidateAll. executeBindings
 * snapshots and clears the bits under the lock. It then uses per-group masks so that only the
 * views fed by a changed value are re-read and rewritten. itemClick and drawableImg are plain
 * fields, read only when the model is set again or everything is invalidated.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemRelearnOnlineItemBindingImpl extends ItemRelearnOnlineItemBinding {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemRelearnOnlineItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the root, indexed 0 to 6 to match the mboundView fields.
        // mboundView4 is only ever given a visibility.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRelearnOnlineItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 for the entity, 1 for its ObservableField, 2 for
        // staleDatedVisibility and 3 for playVisibility.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags used for mapping are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is set even when no model has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It falls inside every group mask in executeBindings (0x33, 0x34,
                // 0x38, 0x30), so all groups run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a rebind is still owed. The starting value is all ones, so a new
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Other ids leave the binding unchanged and return false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) marks a new model reference. It is also in every group mask, so every
            // view is refreshed from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and sets the matching dirty bit.
        // Returning true lets the base class schedule a rebind, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResourceEntityGet((com.synetor.patriarch31.entity.ResourceEntity) object, fieldId);
            case 1 :
                return onChangeViewModelResourceEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelStaleDatedVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlayVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResourceEntityGet(com.synetor.patriarch31.entity.ResourceEntity ViewModelResourceEntityGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 counts as a change of the entity and sets 0x1. Other ids
                        // return false and cause no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResourceEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity> ViewModelResourceEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting a different entity into the field arrives here as fieldId 0 and
                        // sets 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStaleDatedVisibility(android.databinding.ObservableInt ViewModelStaleDatedVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 2 (0x4) feeds only the staleDatedVisibility group, so mboundView4
                        // is the only view that changes.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlayVisibility(android.databinding.ObservableInt ViewModelPlayVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 3 (0x8) feeds only the playVisibility group, affecting mboundView3.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during the pass
            // sets new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResourceEntityGetTitle = null;
        // Both visibility values start at 0, which is View.VISIBLE. If the model or its
        // ObservableInt is null, the view is therefore shown.
        int viewModelStaleDatedVisibilityGet = 0;
        com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineItemVM viewModel = mViewModel;
        int viewModelPlayVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetDuration = null;
        com.synetor.patriarch31.entity.ResourceEntity viewModelResourceEntityGet = null;
        android.databinding.ObservableInt viewModelStaleDatedVisibility = null;
        android.databinding.ObservableInt viewModelPlayVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetCover = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity> viewModelResourceEntity = null;

        // 0x3f is the union of all six bits. If none is set, nothing is read and nothing is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers the entity bits (0x1, 0x2) plus the model and full-invalidate bits. For
            // example, an entity change that sets only 0x1 runs this group but not the visibility
            // ones.
            if ((dirtyFlags & 0x33L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.resourceEntity
                        viewModelResourceEntity = viewModel.resourceEntity;
                    }
                    // Registering the current field, even null, replaces the listener on any
                    // earlier field in slot 1.
                    updateRegistration(1, viewModelResourceEntity);


                    if (viewModelResourceEntity != null) {
                        // read viewModel.resourceEntity.get()
                        viewModelResourceEntityGet = viewModelResourceEntity.get();
                    }
                    // The listener follows the entity the field now holds, so a new entity drops
                    // the listener on the old one.
                    updateRegistration(0, viewModelResourceEntityGet);


                    // With no entity, title, duration and cover all stay null and are passed on as
                    // null.
                    if (viewModelResourceEntityGet != null) {
                        // read viewModel.resourceEntity.get().title
                        viewModelResourceEntityGetTitle = viewModelResourceEntityGet.getTitle();
                        // read viewModel.resourceEntity.get().duration
                        androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetDuration = viewModelResourceEntityGet.getDuration();
                        // read viewModel.resourceEntity.get().cover
                        androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetCover = viewModelResourceEntityGet.getCover();
                    }
            }
            // 0x34 holds the staleDatedVisibility bit 0x4. A change there alone gives 0x4 & 0x34 =
            // 0x4, while 0x4 & 0x33 = 0, so the entity views are left untouched.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.staleDatedVisibility
                        viewModelStaleDatedVisibility = viewModel.staleDatedVisibility;
                    }
                    // Keeps slot 2 on whichever ObservableInt the model currently exposes.
                    updateRegistration(2, viewModelStaleDatedVisibility);


                    if (viewModelStaleDatedVisibility != null) {
                        // read viewModel.staleDatedVisibility.get()
                        viewModelStaleDatedVisibilityGet = viewModelStaleDatedVisibility.get();
                    }
            }
            // 0x38 isolates the playVisibility bit 0x8 together with the model and full-invalidate
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.playVisibility
                        viewModelPlayVisibility = viewModel.playVisibility;
                    }
                    // Keeps slot 3 on the model's current playVisibility, or clears it when that
                    // is null.
                    updateRegistration(3, viewModelPlayVisibility);


                    if (viewModelPlayVisibility != null) {
                        // read viewModel.playVisibility.get()
                        viewModelPlayVisibilityGet = viewModelPlayVisibility.get();
                    }
            }
            // 0x30 has only the model and full-invalidate bits. itemClick and drawableImg are not
            // observed, so replacing them has no effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is attached to the RelativeLayout, so a null model passes a null
            // command here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            // The drawable is set before the cover URI below. When both groups are dirty, the URI
            // call is the later of the two on mboundView2.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs on entity changes, unlike the drawable above, so a new entity can change the
            // image without touching drawableImg.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetCover, 0);
            // mboundView5 shows the title and mboundView6 the duration. mboundView4 is absent
            // because it receives only a visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResourceEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelResourceEntityGetDuration);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the raw int straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.mboundView3.setVisibility(viewModelPlayVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the staleDatedVisibility value. It is 0 (visible) when the model or its
            // ObservableInt is null.
            this.mboundView4.setVisibility(viewModelStaleDatedVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resourceEntity.get()
        flag 1 (0x2L): viewModel.resourceEntity
        flag 2 (0x4L): viewModel.staleDatedVisibility
        flag 3 (0x8L): viewModel.playVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
