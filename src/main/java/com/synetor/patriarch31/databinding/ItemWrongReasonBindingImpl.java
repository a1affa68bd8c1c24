/*
 * Binds an ItemWrongReasonVM to a row of seven views: a root LinearLayout, an inner LinearLayout,
 * four ImageViews and a TextView. Setting the view model, or a change in one of its six
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks they hit. Bits 0 to 5 belong to the
 * observables, bit 6 (0x40) to the view model itself and bit 7 (0x80) to a full invalidation, so
 * every mask containing 0xc0 also runs after setViewModel or invalidateAll. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemWrongReasonBindingImpl extends ItemWrongReasonBinding {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * collects only the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Non-root views taken by index from the mapBindings array; slot 0 goes to the superclass
     * constructor instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemWrongReasonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a seven-slot array, one slot per tagged
        // view, in the index order that the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWrongReasonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can watch, matching local ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each tag is cleared once its view has been captured, so the binding tags from the layout
        // don't stay on the views.
        this.item.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 7 alone rather than ORing it in; every mask in executeBindings
     * includes 0x80, so the next pass rereads the view model and refreshes all seven views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, so a new binding reports true until its first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, as the view model; any other id returns false and the object
     * is ignored. For id 2 the object is cast, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 6, so the next pass reads the new object; every
     * mask has 0x40, so all views are refreshed. Null is allowed and leaves each view at its
     * default: visibility 0, null text, null click commands and itemShow false.
     */
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot used in that call and selects the handler, and with it the dirty bit. Unknown slots
     * return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlusVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDotVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMinusVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean>) object, fieldId);
            case 5 :
                return onChangeViewModelTickVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the row; returning true makes the base class
     * schedule a rebind. The six handlers all follow this pattern and differ only in their bit,
     * 0x1 to 0x20 for slots 0 to 5.
     */
    private boolean onChangeViewModelItemShow(android.databinding.ObservableBoolean ViewModelItemShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlusVisibility(android.databinding.ObservableInt ViewModelPlusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDotVisibility(android.databinding.ObservableInt ViewModelDotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinusVisibility(android.databinding.ObservableInt ViewModelMinusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTickVisibility(android.databinding.ObservableInt ViewModelTickVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then does all reads and view updates outside it,
     * so a change that arrives mid-pass sets fresh bits and gets its own later pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the view model or an observable is null: 0 for
        // visibilities, false for itemShow, and null for commands and text.
        int viewModelPlusVisibilityGet = 0;
        int viewModelDotVisibilityGet = 0;
        int viewModelMinusVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShrinkClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExpansionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckedClick = null;
        android.databinding.ObservableInt viewModelMinusVisibility = null;
        android.databinding.ObservableInt viewModelTickVisibility = null;
        boolean viewModelItemShowGet = false;
        int viewModelTickVisibilityGet = 0;
        android.databinding.ObservableBoolean viewModelItemShow = null;
        com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> viewModelEntity = null;
        android.databinding.ObservableInt viewModelPlusVisibility = null;
        android.databinding.ObservableInt viewModelDotVisibility = null;
        com.synetor.patriarch31.bean.FiltrateBean viewModelEntityGet = null;
        java.lang.String viewModelEntityName = null;

        // Read phase: each block reads one observable only when its own bit, bit 6 or bit 7 is
        // set. For example, after only plusVisibility changes the flags are 0x2, so only the 0xc2
        // block runs and only mboundView2's visibility is reset.
        if ((dirtyFlags & 0xffL) != 0) {


            // The three click commands are plain fields, not observables, so they are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expansionClick
                        viewModelExpansionClick = viewModel.expansionClick;
                        // read viewModel.shrinkClick
                        viewModelShrinkClick = viewModel.shrinkClick;
                        // read viewModel.checkedClick
                        viewModelCheckedClick = viewModel.checkedClick;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemShow
                            viewModelItemShow = viewModel.itemShow;
                        }
                        // Registering slot 0 with the current itemShow makes its later changes
                        // reach onFieldChange; passing null drops any earlier registration, so a
                        // previous view model's observable stops marking this binding.
                        updateRegistration(0, viewModelItemShow);


                        if (viewModelItemShow != null) {
                            // read viewModel.itemShow.get()
                            viewModelItemShowGet = viewModelItemShow.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.plusVisibility
                            viewModelPlusVisibility = viewModel.plusVisibility;
                        }
                        updateRegistration(1, viewModelPlusVisibility);


                        if (viewModelPlusVisibility != null) {
                            // read viewModel.plusVisibility.get()
                            viewModelPlusVisibilityGet = viewModelPlusVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.dotVisibility
                            viewModelDotVisibility = viewModel.dotVisibility;
                        }
                        updateRegistration(2, viewModelDotVisibility);


                        if (viewModelDotVisibility != null) {
                            // read viewModel.dotVisibility.get()
                            viewModelDotVisibilityGet = viewModelDotVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.minusVisibility
                            viewModelMinusVisibility = viewModel.minusVisibility;
                        }
                        updateRegistration(3, viewModelMinusVisibility);


                        if (viewModelMinusVisibility != null) {
                            // read viewModel.minusVisibility.get()
                            viewModelMinusVisibilityGet = viewModelMinusVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(4, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // The name is read only from a non-null entity; with no entity, the
                        // TextView gets null text.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getName()
                            viewModelEntityName = viewModelEntityGet.getName();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.tickVisibility
                            viewModelTickVisibility = viewModel.tickVisibility;
                        }
                        updateRegistration(5, viewModelTickVisibility);


                        if (viewModelTickVisibility != null) {
                            // read viewModel.tickVisibility.get()
                            viewModelTickVisibilityGet = viewModelTickVisibility.get();
                        }
            }
        }
        // Write phase: each view is touched only when its mask matched, reusing the values read
        // above, so unrelated views are not reset.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.synetor.mylibrary.binding.viewadapter.linearLayout.ViewAdapter.itemExpansion(this.item, viewModelItemShowGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView2 is both shown by plusVisibility and wired to expansionClick, and
            // mboundView3 is paired in the same way with minusVisibility and shrinkClick. A null
            // command is passed through when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCheckedClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelExpansionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelShrinkClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelPlusVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(viewModelMinusVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setVisibility(viewModelDotVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(viewModelTickVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemShow
        flag 1 (0x2L): viewModel.plusVisibility
        flag 2 (0x4L): viewModel.dotVisibility
        flag 3 (0x8L): viewModel.minusVisibility
        flag 4 (0x10L): viewModel.entity
        flag 5 (0x20L): viewModel.tickVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
