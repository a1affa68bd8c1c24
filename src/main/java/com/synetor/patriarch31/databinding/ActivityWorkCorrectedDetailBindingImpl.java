/*
 * Binds the work corrected detail screen to a WorkCorrectedDetailVM by mapping the inflated
 * layout's tagged views and included toolbar, then pushing view-model values into them. Changes to
 * the model and its observables are recorded as bits in mDirtyFlags, and requestRebind schedules a
 * pass. Each executeBindings pass takes and clears those bits, re-registers listeners on the
 * current observables and updates only the views whose masks match. The observables report back
 * through onFieldChange, which sets one bit per local field id from 0 to 4, so the next pass
 * refreshes just that part. The toolbar binding is run at the end of every pass.
 */
package com.synetor.patriarch31.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWorkCorrectedDetailBindingImpl extends ActivityWorkCorrectedDetailBinding  {

    /**
     * Describes the one included layout: layout_toolbar sits inside the view at index 0, and its
     * binding is stored in slot 5 of the seven-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        // Views found by id rather than by binding tag; ll_content goes to slot 6, which the base
        // constructor receives as its LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synetor.patriarch31.R.id.ll_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 hold the work name text, the score row whose visibility is bound, the score
     * text and the list, as executeBindings uses them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;

    /**
     * mapBindings walks root and fills a 7-slot array (0 to 4 the tagged views, 5 the toolbar
     * binding, 6 ll_content), which the private constructor unpacks.
     */
    public ActivityWorkCorrectedDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWorkCorrectedDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, matching ids 0 to 4 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass binds every view, including the layout manager
        // that is set only on a full refresh.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every block in executeBindings tests a mask containing 0x40 (for
     * example 0x40 & 0x68 is non-zero), so this one bit refreshes everything; the toolbar is
     * invalidated separately because its bits live in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the included toolbar has pending bindings
     * of its own; the lock is held only for the local read.
     */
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

    /**
     * Accepts only variable id 2, the same id notified in setViewModel; any other id returns false
     * so callers can tell the layout has no such variable, and a value of the wrong type for id 2
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x20, so the pass that follows reads the new model; 0x20
     * is in every value mask but not the bare 0x40 test, so swapping models rebinds all values but
     * leaves the layout manager in place.
     */
    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding too, since that binding keeps its own owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration, and the casts depend on those ids
     * matching the same observables; an id outside 0 to 4 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelScoreVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.synetor.mylibrary.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers counts only fieldId 0, the whole-object change id, as a change; it
     * sets its bit under the lock and returns true so a rebind is requested, while any other id
     * returns false.
     */
    private boolean onChangeViewModelWorkName(android.databinding.ObservableField<java.lang.String> ViewModelWorkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(android.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.synetor.mylibrary.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being set marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so with a null view model the texts are bound to null,
        // visibility to 0 and the list to null items and adapter.
        java.lang.String viewModelWorkNameGet = null;
        com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailVM viewModel = mViewModel;
        int viewModelScoreVisibilityUnboxed = 0;
        java.lang.Integer viewModelScoreVisibilityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelScore = null;
        android.databinding.ObservableField<java.lang.String> viewModelWorkName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelScoreVisibility = null;
        java.lang.String viewModelScoreGet = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x7b is every bit except the toolbar's 0x4, so any model-side change reads the model
        // here.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x68 covers scoreVisibility (0x8), a new view model (0x20) and a full refresh
            // (0x40).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreVisibility
                        viewModelScoreVisibility = viewModel.scoreVisibility;
                    }
                    // Moves the field-3 listener to the current observable, or drops it when that
                    // is null, so later set calls on scoreVisibility reach onFieldChange.
                    updateRegistration(3, viewModelScoreVisibility);


                    if (viewModelScoreVisibility != null) {
                        // read viewModel.scoreVisibility.get()
                        viewModelScoreVisibilityGet = viewModelScoreVisibility.get();
                    }
                    // safeUnbox turns a null Integer into 0, which setVisibility takes as
                    // View.VISIBLE.
                    viewModelScoreVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelScoreVisibilityGet);
            }
            // 0x61 means workName changed, a new model was set or everything is refreshed; for
            // example, flags 0x1 alone run only this block and the matching setText at the end.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.workName
                        viewModelWorkName = viewModel.workName;
                    }
                    updateRegistration(0, viewModelWorkName);


                    if (viewModelWorkName != null) {
                        // read viewModel.workName.get()
                        viewModelWorkNameGet = viewModelWorkName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    // Registered even when null, so a model whose score field is null leaves no
                    // listener on the old field.
                    updateRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            // The list, its adapter and the item binding are read together because setAdapter
            // needs all three; only the list is observable, so only it is registered, as field 4.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(4, viewModelObservableList);
            }
        }

        // The toolbar receives the whole view model, so it is handed over again only when the
        // model is replaced or everything is refreshed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(viewModelScoreVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkNameGet);
        }
        // The linear layout manager is installed only on a full refresh (0x40), not on each model
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Rebinds the list with the model's item binding, list and adapter, passing no item
            // ids and no view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The included toolbar binds last, after setToolbarViewModel has given it the current
        // model.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workName
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.scoreVisibility
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
