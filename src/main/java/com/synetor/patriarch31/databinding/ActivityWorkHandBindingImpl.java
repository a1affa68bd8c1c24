/*
 * Keeps the work-hand screen's views in step with a WorkHandVM: className text, attendDate text
 * with switchable visibility, uploadProgress text, a three-column grid list, a submit button and
 * the included toolbar. Each watched observable and the view model itself owns one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose masks overlap them. The toolbar binding receives the same view model and runs its
 * bindings after this one's views.
 */
package com.synetor.patriarch31.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWorkHandBindingImpl extends ActivityWorkHandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: the root is slot 0 and includes layout_toolbar in slot 6, while
        // ll_content, found by id, lands in slot 7; the constructor casts the slots in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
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
    private final android.widget.Button mboundView5;

    public ActivityWorkHandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the toolbar binding
        // indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWorkHandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0–6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns it.
        setRootTag(root);
        // Forces a full first pass so every view is set, even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x100; this one bit refreshes all views, including the grid layout manager,
                // which only this bit sets.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the toolbar counts too, because it is executed at the end of this
        // binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.workHand.WorkHandVM) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.workHand.WorkHandVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; 0x80 matches every mask in executeBindings except the
            // layout manager block, which tests 0x100 alone.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 2 as setVariable, so listeners on the viewModel property hear of the
        // replacement.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the first argument of an updateRegistration call in
        // executeBindings, and id n sets bit 1<<n; for example, id 5 (className) sets 0x20.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAttendDateVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUploadProgress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttendDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelClassName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.synetor.mylibrary.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelSubmitEnabled(android.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other fieldId leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendDateVisibility(android.databinding.ObservableInt ViewModelAttendDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(android.databinding.ObservableField<java.lang.String> ViewModelUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendDate(android.databinding.ObservableField<java.lang.String> ViewModelAttendDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(android.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.synetor.mylibrary.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: false disables
        // submit, 0 (View.VISIBLE) shows the date, and the texts become null.
        boolean viewModelSubmitEnabledGet = false;
        int viewModelAttendDateVisibilityGet = 0;
        java.lang.String viewModelUploadProgressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelClassName = null;
        com.synetor.patriarch31.ui.workHand.WorkHandVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        com.synetor.patriarch31.ui.workHand.WorkHandImgAdapter viewModelAdapter = null;
        BindingCommand viewModelSubmitClick = null;
        java.lang.String viewModelClassNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.synetor.mylibrary.base.MultiItemViewModel> viewModelItemBindingItemBinding = null;
        android.databinding.ObservableField<java.lang.String> viewModelUploadProgress = null;
        android.databinding.ObservableList<com.synetor.mylibrary.base.MultiItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelAttendDateGet_0 = null;
        android.databinding.ObservableInt viewModelAttendDateVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelAttendDate = null;

        // 0x1ef is every flag except 0x10 (include), so nothing is read when only the toolbar
        // changed.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: full invalidation, a new view model or a submitEnabled
            // change; the blocks below follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    // Called even with null, so the listener moves from a previous view model's
                    // observable to the current one, or is removed; slot 0 feeds onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attendDateVisibility
                        viewModelAttendDateVisibility = viewModel.attendDateVisibility;
                    }
                    updateRegistration(1, viewModelAttendDateVisibility);


                    if (viewModelAttendDateVisibility != null) {
                        // read viewModel.attendDateVisibility.get()
                        viewModelAttendDateVisibilityGet = viewModelAttendDateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.uploadProgress;
                    }
                    updateRegistration(2, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attendDate
                        viewModelAttendDate = viewModel.attendDate;
                    }
                    updateRegistration(3, viewModelAttendDate);


                    if (viewModelAttendDate != null) {
                        // read viewModel.attendDate.get()
                        viewModelAttendDateGet_0 = viewModelAttendDate.get();
                    }
            }
            // submitClick is a plain field and is not watched, so only a new view model or a full
            // invalidation (0x180) reads it again.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.className;
                    }
                    updateRegistration(5, viewModelClassName);


                    if (viewModelClassName != null) {
                        // read viewModel.className.get()
                        viewModelClassNameGet = viewModelClassName.get();
                    }
            }
            // itemBinding, adapter and observableList are read together because setAdapter needs
            // all three; only the list is registered, so a list change (0x40) reruns setAdapter
            // with the other two read again.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBindingItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the view model on to the toolbar binding whenever it is replaced; the toolbar
            // applies it in executeBindingsOn at the end.
            this.include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(mboundView5, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView2 takes the date text here and its visibility below, each driven by its
            // own flag.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAttendDateGet_0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int from attendDateVisibility goes straight to setVisibility, so the view model
            // must hold a View visibility constant.
            this.mboundView2.setVisibility(viewModelAttendDateVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelUploadProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The three-column grid does not depend on the view model, so it is set only on full
            // invalidation; setViewModel alone (0x80) skips it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Item ids and the view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBindingItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // For example, with no view model viewModelSubmitEnabledGet stays false and the button
            // is disabled.
            this.mboundView5.setEnabled(viewModelSubmitEnabledGet);
        }
        // Runs the toolbar's pending bindings after its view model was set above, so both update
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.attendDateVisibility
        flag 2 (0x4L): viewModel.uploadProgress
        flag 3 (0x8L): viewModel.attendDate
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.className
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
