/*
 * Connects the question search history screen's views to a QuestionSearchHistoryVM, both ways for
 * the keyword box. Three view model fields are observables. Their change callbacks arrive through
 * onFieldChange and set bits in mDirtyFlags, one bit per stale source, as the flag mapping at the
 * bottom lists. executeBindings takes and clears those bits under the lock, then refreshes only
 * the views whose masks they hit. Text typed into etKeywords flows the other way, through
 * etKeywordsandroidTextAttrChanged into viewModel.keywordOb.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM;
import com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityQuestionSearchHistoryBindingImpl extends ActivityQuestionSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and ll_search_history have ids but no bindings. They are found by id and
        // land at slots 7 and 8 of the bindings array, while slots 0 to 6 hold the bound views.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ll_search_history, 8);
    }
    /**
     * The root layout and the clear-history icon at slot 5 are bound but have no public field in
     * the base class, so they are held privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // writes the edited text back into viewModel.keywordOb
    private InverseBindingListener etKeywordsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etKeywords);
            QuestionSearchHistoryVM viewModel = mViewModel;
            // Both null checks make the write a no-op while no view model is set or it has no
            // keywordOb; the typed text then lives only in the EditText.
            if (viewModel != null) {
                ObservableField<String> keywordOb = viewModel.keywordOb;
                if (keywordOb != null) {
                    keywordOb.set(textString);
                }
            }
        }
    };

    public ActivityQuestionSearchHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: seven bound views plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionSearchHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange switches on: keywordOb,
        // searchObservableList and clearBtnVisibility. The casts follow the slot layout, so a
        // layout change must keep these indexes in step.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the bound views only served mapBindings to find them, so they are reset to
        // null once the views are held.
        this.etKeywords.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSearchHistory.setTag(null);
        this.tvRightText.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with the full-refresh bit alone and asks for the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask tested
                // in executeBindings, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller learns the
        // variable was not taken. A wrong object type for id 2 fails at the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads the view model, so a new view model rereads all
            // its fields and redoes all three registrations.
            mDirtyFlags |= 0x8L;
        }
        // Announces property 2 to this binding's listeners, then schedules the rebind. Setting the
        // same view model again still marks it dirty and rebinds.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 keyword, 1
        // history list, 2 clear-button visibility. The return value says whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordOb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchObservableList((ObservableList<ItemQuestionSearchHistoryVM>) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordOb(android.databinding.ObservableField<java.lang.String> ViewModelKeywordOb, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets 0x1; any other id returns false
        // and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchObservableList(ObservableList<ItemQuestionSearchHistoryVM> ViewModelSearchObservableList, int fieldId) {
        // 0x2 is matched only by the 0x1a mask, so only the RecyclerView adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(android.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        // 0x4 is matched only by the 0x1c mask, so only the visibility of ivClear is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so with no view model the views are still set, to empty
        // values.
        java.lang.String viewModelKeywordObGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeywordOb = null;
        int viewModelClearBtnVisibilityGet = 0;
        ObservableInt viewModelClearBtnVisibility = null;
        ObservableList<ItemQuestionSearchHistoryVM> viewModelSearchObservableList = null;
        com.synetor.mylibrary.flowLayout.FlowLayoutManager viewModelFlowLayoutManager = null;
        com.synetor.patriarch31.ui.questionList.search.QuestionSearchHistoryVM viewModel = mViewModel;
        ItemBinding<ItemQuestionSearchHistoryVM> viewModelSearchItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.synetor.patriarch31.ui.questionList.search.ItemQuestionSearchHistoryVM> viewModelSearchAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearSearchHistoryOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearKeywordOnClick = null;

        // 0x1f is any of the five bits. Each inner test uses its own mask: the bit for its
        // observable plus 0x8 for a new view model and 0x10 for a full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a keywordOb change sets only 0x1. Since 0x1 & 0x19 is nonzero, the keyword
            // is read again; since 0x1 & 0x18 is zero, the click commands and layout manager stay
            // as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordOb
                        viewModelKeywordOb = viewModel.keywordOb;
                    }
                    // Runs even when the view model is null, so slot 0 always gets the current
                    // keywordOb or null.
                    updateRegistration(0, viewModelKeywordOb);


                    if (viewModelKeywordOb != null) {
                        // read viewModel.keywordOb.get()
                        viewModelKeywordObGet = viewModelKeywordOb.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.searchAdapter;
                        // read viewModel.searchItemBinding
                        viewModelSearchItemBinding = viewModel.searchItemBinding;
                        // read viewModel.searchObservableList
                        viewModelSearchObservableList = viewModel.searchObservableList;
                    }
                    updateRegistration(1, viewModelSearchObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // These five fields are plain references with no registration. Replacing one
                    // on the view model is not seen until setViewModel or invalidateAll sets 0x8
                    // or 0x10.
                    if (viewModel != null) {
                        // read viewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.searchOnClick;
                        // read viewModel.clearSearchHistoryOnClick
                        viewModelClearSearchHistoryOnClick = viewModel.clearSearchHistoryOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.clearKeywordOnClick
                        viewModelClearKeywordOnClick = viewModel.clearKeywordOnClick;
                        // read viewModel.flowLayoutManager
                        viewModelFlowLayoutManager = viewModel.flowLayoutManager;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(2, viewModelClearBtnVisibility);


                    // With no view model or no clearBtnVisibility the value stays 0, which is
                    // View.VISIBLE, so ivClear is shown.
                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etKeywords, viewModelKeywordObGet);
        }
        // The text watcher that calls etKeywordsandroidTextAttrChanged is attached only on a full
        // refresh. It does not need reattaching when the view model changes, because the listener
        // reads mViewModel each time it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeywords, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeywordsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These commands are null when no view model is set and are handed to the click
            // adapter as they are.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.ivClear, viewModelClearKeywordOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelClearSearchHistoryOnClick, false);
            this.rvSearchHistory.setLayoutManager(viewModelFlowLayoutManager);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, viewModelSearchOnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivClear.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter, item binding and list come from one read of the view model and are
            // passed together; no item ids or view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rvSearchHistory, viewModelSearchItemBinding, viewModelSearchObservableList, viewModelSearchAdapter, (BindingRecyclerViewAdapter.ItemIds<? super ItemQuestionSearchHistoryVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordOb
        flag 1 (0x2L): viewModel.searchObservableList
        flag 2 (0x4L): viewModel.clearBtnVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
