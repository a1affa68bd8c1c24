/*
 * Binds a MineLessonVM to the lesson screen. Its refresh and load-more commands go to the
 * TwinklingRefreshLayout, its item binding, list and adapter go to the RecyclerView, and the view
 * model itself goes to the included toolbar. setViewModel and the field-change callbacks set dirty
 * bits under a lock. executeBindings takes and clears those bits, then reapplies only the groups
 * that a set bit touches. The toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_mine_lesson: refresh and load-more commands and the lesson list.
 */
public class ActivityMineLessonBindingImpl extends ActivityMineLessonBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout_toolbar include sits in the root view at slot 0, and its binding fills slot
        // 3. There is no id table, so slots 1 and 2 are found by their binding tags, which is why
        // mapBindings asks for 4 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General

    public ActivityMineLessonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineLessonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching onFieldChange: slot 0 for the toolbar binding and slot 1
        // for the view model's list.
        super(bindingComponent, root, 2
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x8, and nothing else sets 0x8. As a result, the
                // layout manager is applied only after construction or an explicit invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Pending toolbar work counts too, because executeBindings here also runs the toolbar's
        // bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.mineLesson.MineLessonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.mineLesson.MineLessonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc and 0xe masks below. A new view model therefore reapplies
            // the commands, the toolbar and the list, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so lifecycle-aware values in the toolbar are observed under
        // this binding's owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all sets 0x1; any other field id returns false and asks for no pass. 0x1
        // appears only in the outer 0xf mask, so it leads to nothing but
        // executeBindingsOn(include).
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM> ViewModelObservableList, int fieldId) {
        // A whole-list change sets 0x2, which lies in 0xe but not in 0xc. The list, item binding
        // and adapter are reapplied, while the refresh commands are left alone.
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
            // Reading and clearing under one lock means bits set during the pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.mineLesson.MineLessonVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableList<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM> viewModelAdapter = null;

        // Example: flags of 0x2 give 0x2 & 0xc = 0, so the commands stay null and unused. They
        // also give 0x2 & 0xe = 0x2, so the list group is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model all these locals stay null. The toolbar, refresh
                    // layout and list then receive nulls.
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Points the slot-1 listener at the current list and drops the one on any
                    // previous list; a null list leaves no listener. That listener is what leads
                    // to onChangeViewModelObservableList.
                    updateRegistration(1, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Set before executeBindingsOn(include) below, so the toolbar applies the new view
            // model in this same pass.
            this.include.setToolbarViewModel(viewModel);
            com.synetor.patriarch31.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two trailing nulls pass no item ids and no view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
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
