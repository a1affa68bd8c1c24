/*
 * Binds the wrong-reason screen to a WrongReasonVM. The constructor maps three slots: the root
 * LinearLayout, the RecyclerView and the included toolbar binding. executeBindings passes the view
 * model to the toolbar and gives the RecyclerView a linear layout manager and an adapter built
 * from the model's itemBinding, adapter and observableList. mDirtyFlags, guarded by
 * synchronized(this), collects the changes: setViewModel sets 0x4, the toolbar and list callbacks
 * set 0x1 and 0x2, and invalidateAll sets 0x8. Each pass takes and clears the mask, then runs only
 * the branches it selects.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWrongReasonBindingImpl extends ActivityWrongReasonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the included layout_toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        // No view is mapped by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWrongReasonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWrongReasonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, 0 for the toolbar and 1 for the list; the casts take the toolbar
        // from slot 2 and the RecyclerView from slot 1.
        super(bindingComponent, root, 2
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xe, 0xc, 0x8), so a full invalidation runs every
                // branch.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps separate dirty state and has to be invalidated on its own.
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongReason.WrongReasonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongReason.WrongReasonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xe and 0xc, so a new model resets the adapter and the toolbar but
            // not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids here match those passed to updateRegistration: 0 for the toolbar, 1 for the
        // list.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in no mask tested by executeBindings, so a toolbar change is handled
                    // only through executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0xe only: the list fields are read again and the adapter is
                    // reset, while the toolbar stays as it is.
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
            // Copying and clearing the mask under the lock means bits set during this pass survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.wrongReason.WrongReasonVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM> viewModelItemBinding = null;
        android.databinding.ObservableList<com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM> viewModelObservableList = null;

        // 0xe is 0x2|0x4|0x8; with a null view model the three locals stay null and the adapter
        // receives nulls.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves listener slot 1 onto the current list, so its changes come back
                    // through onFieldChange case 1.
                    updateRegistration(1, viewModelObservableList);
        }
        // 0xc is 0x4|0x8, so the toolbar's view model is refreshed only when the model is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets 0x8, so the layout manager is installed once per full
            // refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.synetor.patriarch31.ui.wrongReason.ItemWrongReasonVM>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar then runs its own pending bindings, after this binding has handed it the
        // view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
