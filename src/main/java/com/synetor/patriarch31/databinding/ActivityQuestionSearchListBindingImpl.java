/*
 * Binds the question search result screen to a QuestionSearchListVM. It covers the keyword text on
 * the search bar, the back and search click commands, the refresh and load-more commands on the
 * TwinklingRefreshLayout, and the result list in a RecyclerView. keywordOb and observableList are
 * the two watched observables; their callbacks set bits in mDirtyFlags. executeBindings takes
 * those bits under the lock and updates only the views whose masks they hit. Commands and the
 * adapter are read as plain fields, so they are reread only when the view model is replaced or
 * everything is invalidated.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.questionList.QuestionListItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityQuestionSearchListBindingImpl extends ActivityQuestionSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and tv_right_text are found only by id, at slots 5 and 6. tv_right_text gets
        // no binding; the search click goes to the keyword TextView at slot 2 instead.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_right_text, 6);
    }
    /**
     * The root layout, keyword text and result list are bound but have no public field in the base
     * class, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;

    public ActivityQuestionSearchListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five bound views at slots 0 to 4 plus the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionSearchListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration and onFieldChange: 0 for
        // keywordOb, 1 for observableList.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Tags on the bound views are reset once mapBindings has found them; the id-only toolbar
        // and tvRightText are left untouched.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask checked by executeBindings, so this single bit refreshes
                // all views, including the layout manager that is set only on a full refresh.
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
        // Only variable id 2 is accepted; a wrong object type for it fails at the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionList.search.QuestionSearchListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionList.search.QuestionSearchListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask except the layout manager one. A new view model therefore
            // rereads keyword, commands, adapter and list and redoes both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordOb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<QuestionListItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordOb(android.databinding.ObservableField<java.lang.String> ViewModelKeywordOb, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1, which refreshes just the keyword text
        // through the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<QuestionListItemVM> ViewModelObservableList, int fieldId) {
        // 0x2 is matched only by the 0xe mask, so only the adapter is rebound.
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
            // Snapshot and reset under the lock, so a change during the update sets bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelKeywordOb = null;
        com.synetor.patriarch31.ui.questionList.search.QuestionSearchListVM viewModel = mViewModel;
        java.lang.String viewModelKeywordObGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.synetor.patriarch31.ui.questionList.QuestionListItemVM> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.synetor.patriarch31.ui.questionList.QuestionListItemVM> viewModelItemBinding = null;
        ObservableList<QuestionListItemVM> viewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel only 0x4 is set. 0x4 & 0xd, 0x4 & 0xc and 0x4 & 0xe are
            // all nonzero, so everything is reread. 0x4 & 0x8 is zero, so the layout manager set
            // earlier is kept.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordOb
                        viewModelKeywordOb = viewModel.keywordOb;
                    }
                    updateRegistration(0, viewModelKeywordOb);


                    if (viewModelKeywordOb != null) {
                        // read viewModel.keywordOb.get()
                        viewModelKeywordObGet = viewModelKeywordOb.get();
                    }
            }
            // The refresh and load-more commands share the 0xc mask but are read in separate
            // blocks; both stay null when there is no view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registers slot 1 even when the list is null, so the slot always follows the
                    // current view model's list.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.searchOnClick;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchOnClick, false);
            // Both commands go to the refresh layout in one call, so they are always updated
            // together.
            com.synetor.patriarch31.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeywordObGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A new linear layout manager is built only on a full refresh (0x8). List changes and
            // new view models keep the existing one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No item ids or view holder factory are supplied; the adapter, item binding and list
            // come from the same view model read.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<? super QuestionListItemVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordOb
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
