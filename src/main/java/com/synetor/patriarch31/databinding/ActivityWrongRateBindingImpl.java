/*
 * Binds the wrong-rate screen to a WrongRateVM. The constructor maps eight slots: six tagged
 * views, the included toolbar binding and the sv_content scroll view. executeBindings then writes
 * the class name and template title into two text views, attaches two click commands, and gives
 * the RecyclerView a linear layout manager and an adapter. The long mDirtyFlags, read and written
 * under synchronized(this), records what changed: setViewModel sets 0x8, the observable callbacks
 * set 0x1, 0x2 or 0x4, and invalidateAll sets 0x10. Each executeBindings pass takes and clears
 * that mask, then refreshes only the views whose bits are set.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWrongRateBindingImpl extends ActivityWrongRateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots; the root (index 0) includes layout_toolbar, whose
        // binding lands in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // sv_content has an id but no expression, so it is mapped to slot 7 purely so the
        // constructor can hand it to the base class.
        sViewsWithIds.put(com.synetor.patriarch31.R.id.sv_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityWrongRateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 in the slot layout above; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWrongRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots: 0 for the toolbar, 1 for
        // viewModel.entity and 2 for viewModel.observableList, the same ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, including
        // the one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 alone already selects every branch:
                // 0x1e, 0x1c, 0x18, 0x1a and 0x10 all contain that bit.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately to be
        // refreshed too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the toolbar still has work, checked in that
            // order.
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
        // Variable id 2 is the view model, the same id sent to notifyPropertyChanged; any other id
        // returns false to show this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongRate.WrongRateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongRate.WrongRateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x1e, 0x1c, 0x18 and 0x1a, so a new view model refreshes
            // everything except the layout manager, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.WrongRateHighEntity.InfoEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks that executeBindings tests, so a toolbar
                    // change only reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.WrongRateHighEntity.InfoEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches masks 0x1e and 0x1a only: the entity is read again and both text
                    // views are rewritten, while clicks and the adapter stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches masks 0x1e and 0x1c only: the list fields are read again and the
                    // adapter is reset.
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityClassName1 = null;
        // The view model is read once, so every branch below works on the same instance even if it
        // is replaced meanwhile.
        com.synetor.patriarch31.ui.wrongRate.WrongRateVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM> viewModelAdapter = null;
        com.synetor.patriarch31.entity.WrongRateHighEntity.InfoEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLookPaperClick = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.WrongRateHighEntity.InfoEntity> viewModelEntity = null;
        java.lang.String viewModelEntityTemplateTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContactTeacherClick = null;
        android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM> viewModelObservableList = null;

        // 0x1e is 0x2|0x4|0x8|0x10 and gates every read from the view model; if no bit is set, all
        // locals stay null.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    // With a null view model the three locals stay null, and the adapter call
                    // below receives nulls.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves listener slot 2 onto the current list, so later list changes arrive
                    // through onFieldChange case 2.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.lookPaperClick
                        viewModelLookPaperClick = viewModel.lookPaperClick;
                        // read viewModel.contactTeacherClick
                        viewModelContactTeacherClick = viewModel.contactTeacherClick;
                    }
            }
            // 0x1a is 0x2|0x8|0x10: an entity change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.entity
                viewModelEntity = viewModel != null ? viewModel.entity : null;

                // Moves listener slot 1 onto the current entity field; later set() calls then
                // trigger onChangeViewModelEntity.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                    // An empty entity leaves both strings null, and that null is what the two text
                    // views receive.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().templateTitle
                        viewModelEntityTemplateTitle = viewModelEntityGet.getTemplateTitle();
                        // read viewModel.entity.get().className
                        viewModelEntityClassName1 = viewModelEntityGet.getClassName();
                    }
            }
        }
        // 0x18 means the view model was replaced or everything was invalidated; the toolbar gets
        // the same model, and both click commands are attached again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLookPaperClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelContactTeacherClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityClassName1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTemplateTitle);
        }
        // Only a full invalidation sets 0x10, so the linear layout manager is installed once per
        // invalidateAll and not on each list change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter call receives no item-id provider and no view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar binding runs its own pending bindings after this binding has handed it the
        // view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
