/*
 * Keeps one resource row in step with its TutorDetailsItemResourceVM. setViewModel and the two
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and pushes values into the views. Bit 0x1
 * marks the entity ObservableField, 0x2 the entity object it holds, 0x4 the view model and 0x8 a
 * full invalidation. Each view is refreshed only when a bit it depends on is set, so the click
 * command is left alone on entity changes while the title follows every change.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a resource row of the tutor details: the resource title (tv_title, also styled by the
 * list adapter when the resource is stale) and the click that opens it.
 */
public class ItemTutorDetailResourceBindingImpl extends ItemTutorDetailResourceBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or extra id-mapped views to
     * collect, only the two tagged views.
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

    public ItemTutorDetailResourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root LinearLayout at index 0 and the title TextView at index 1,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTutorDetailResourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of local observable slots, matching registrations 0 and 1
        // made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with only the 0x8 bit forces the first executeBindings to fill every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here because 0x8 alone satisfies every
                // mask executeBindings tests.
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
        // Id 2 is the one variable this binding takes; any other id returns false so the caller
        // knows it was not taken, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemResourceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemResourceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding's own view model property are told first, then a rebind is
        // scheduled; since 0x4 falls in both 0xc and 0xf, that pass re-reads the click command and
        // the whole entity chain.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the entity field and 1 for
        // the entity it holds; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.ResourceEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the row dirty; a change reported under any other property id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.ResourceEntity ViewModelEntityGet, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change arriving while views
            // are updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.tutorDetails.TutorDetailsItemResourceVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ResourceEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.ResourceEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityGetTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel the bits are 0x4, and 0x4 & 0xc is nonzero, so the
            // command is read; after an entity change the bits are 0x1, 0x1 & 0xc is 0, and the
            // old command stays on the row.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.entity
                    viewModelEntity = viewModel != null ? viewModel.entity : null;
                    // Re-registering moves the listener onto the field the view model holds now;
                    // with a null view model the slot is registered with null.
                    updateRegistration(0, viewModelEntity);

                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                    updateRegistration(1, viewModelEntityGet);

                    // With no entity the title stays null and that null is passed on to setText.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command, null when the view model is null, goes to the library adapter together
            // with the false flag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGetTitle);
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
