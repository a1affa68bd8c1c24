/*
 * Binds a search-history chip to an ItemQuestionSearchHistoryVM. The one root TextView both shows
 * the observed searchHistory string and runs the itemClick command. Setters and change callbacks
 * only set dirty bits and request a rebind. executeBindings takes and clears the mask, then sets
 * the click and the text under separate masks. Bit 0x1 marks searchHistory, 0x2 the view model and
 * 0x4 a full invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one history chip: the root TextView shows searchHistory and runs itemClick.
 */
public class ItemQuestionSearchHistoryBindingImpl extends ItemQuestionSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemQuestionSearchHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view, slot 0, which is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSearchHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the view model's searchHistory field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x6 and 0x7, so a full invalidation sets both the
                // click and the text.
                mDirtyFlags = 0x4L;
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
        // Id 2 is viewModel; other ids return false without changing anything.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model brings a new field and command, so 0x2 falls inside both masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHistory((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchHistory(android.databinding.ObservableField<java.lang.String> ViewModelSearchHistory, int fieldId) {
        // Only a whole-value change, field id 0, marks the text dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reads and clears under the lock, so a change during binding gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchHistoryGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchHistory = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the text bit; a text-only change gives 0x1 & 0x6 = 0, so the click
            // command is not read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.searchHistory
                    viewModelSearchHistory = viewModel.searchHistory;
                }
                // Moves the slot-0 listener to the current field, or drops it when there is no
                // view model.
                updateRegistration(0, viewModelSearchHistory);


                if (viewModelSearchHistory != null) {
                    // read viewModel.searchHistory.get()
                    viewModelSearchHistoryGet = viewModelSearchHistory.get();
                }
        }
        // Has to match the 0x6 test above; otherwise a text-only change would bind the unread,
        // still-null command.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit and writes to the same view as the click binding; a null view model
            // or value sends null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelSearchHistoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
