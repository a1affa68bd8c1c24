/*
 * Binds the work filter screen to a WorkFiltrateVM in both directions. View-model values flow into
 * a keyword EditText, two grid RecyclerViews, two buttons and the included toolbar, and text typed
 * into the EditText flows back into keyword. Changes are tracked as bits in mDirtyFlags, which
 * setViewModel, invalidateAll and the onChange handlers set. executeBindings takes and clears
 * these bits, re-registers listeners on the current observables and updates only the views whose
 * masks match. The text watcher and both layout managers are installed only on a full refresh, and
 * the toolbar binding is run at the end of every pass.
 */
package com.synetor.patriarch31.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityWorkFiltrateBindingImpl extends ActivityWorkFiltrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root container, 1 the keyword EditText, 2 and 3 the RecyclerViews, 4
        // the reset and 5 the confirm button, 6 the toolbar binding placed inside view 0, and 7
        // ll_content, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synetor.patriarch31.R.id.ll_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText reports a text change; it reads the current text and skips the
        // write when the model or its keyword field is null.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keyword
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityWorkFiltrateBindingImpl.this.mboundView1);
            com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateVM viewModel = ActivityWorkFiltrateBindingImpl.this.mViewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // Setting keyword fires onChangeViewModelKeyword and a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText leaves the view untouched
                    // when the content is unchanged, so the round trip stops there.
                    viewModelKeyword.set(textString);
                }
            }
        }
    };

    public ActivityWorkFiltrateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWorkFiltrateBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the count of local ids that onFieldChange handles: 0 the class list, 1 keyword, 2
        // the toolbar and 3 the type list.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The buttons were stored by the base constructor, so their binding tags are cleared
        // through those fields.
        this.btConfirm.setTag(null);
        this.btReset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass also installs the text watcher and the layout
        // managers.
        invalidateAll();
    }

    /**
     * Sets only 0x20, but every mask in executeBindings includes 0x20, so all blocks run; for
     * example, 0x20 & 0x31 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any local bit is set or the toolbar binding has pending work of its own.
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
     * Only id 2 is a variable of this layout; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every value mask but not the bare 0x20 test, so a new model rebinds buttons,
     * text, lists and toolbar while the watcher and layout managers from the first pass stay in
     * place.
     */
    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id used in updateRegistration; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassList((android.databinding.ObservableList<com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTypeList((android.databinding.ObservableList<com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers counts only fieldId 0 as a change, sets its bit under the lock and
     * returns true so a rebind is requested.
     */
    private boolean onChangeViewModelClassList(android.databinding.ObservableList<com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM> ViewModelClassList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(android.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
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
    private boolean onChangeViewModelTypeList(android.databinding.ObservableList<com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM> ViewModelTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under one lock means updates made during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelClassAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelTypeAdapter = null;
        android.databinding.ObservableList viewModelClassList = null;
        java.lang.String viewModelKeywordGet = null;
        com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetClick = null;
        android.databinding.ObservableList viewModelTypeList = null;

        // 0x3b is every bit except the toolbar's 0x4, so any model-side change reads the model
        // here.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classList
                        viewModelClassList = viewModel.classList;
                        // read viewModel.classAdapter
                        viewModelClassAdapter = viewModel.classAdapter;
                    }
                    updateRegistration(0, viewModelClassList);
            }
            // 0x39 joins both list bits because itemBinding is shared by both RecyclerViews and
            // must be read when either list block runs; for example, flags 0x8 give 0x8 & 0x39
            // non-zero, so the type list gets a non-null itemBinding.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Points the field-1 listener at the current keyword field, or removes it when
                    // the field or model is null.
                    updateRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are refreshed only
            // with a new model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                        // read viewModel.resetClick
                        viewModelResetClick = viewModel.resetClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.typeAdapter
                        viewModelTypeAdapter = viewModel.typeAdapter;
                        // read viewModel.typeList
                        viewModelTypeList = viewModel.typeList;
                    }
                    // Only the type list is observed; typeAdapter is read alongside it because
                    // setAdapter takes both.
                    updateRegistration(3, viewModelTypeList);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons get their commands with the flag argument false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelConfirmClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btReset, viewModelResetClick, false);
            this.include.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for model-side keyword changes, including those that came from the inverse
            // listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher carries only the inverse listener and is set once on a full refresh, so
            // it stays attached across model changes and reads mViewModel at the moment of each
            // change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The type list view uses a 3-column grid and the class list view a 2-column grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The type list goes into mboundView2 with the shared itemBinding, with no item ids
            // and no view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelTypeList, viewModelTypeAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The class list goes into mboundView3; with flags 0x1 alone this is the only view
            // call besides the toolbar pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelClassList, viewModelClassAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings after it has received the model above.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.classList
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.typeList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
