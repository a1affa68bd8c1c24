/*
 * Binds the wrong-question filter screen to a WrongFiltrateVM, including a toolbar layout whose
 * own binding runs alongside this one. The screen has four three-column grid lists fed from the
 * view model's status, tag, knowledge and type lists, three text views showing the selected
 * reason, knowledge point and question-type names, and confirm and reset buttons. A change arrives
 * either through setViewModel or through an observed field reported to onFieldChange, and it only
 * ORs a bit into mDirtyFlags under this object's lock before asking for a rebind. executeBindings
 * later takes and clears those bits, rereads just the view-model members whose bits are set,
 * re-registers their listeners and pushes the values to the views. The toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.synetor.patriarch31.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM;
import com.synetor.patriarch31.ui.wrongFiltrate.WrongFiltrateVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityWrongFiltrateBindingImpl extends ActivityWrongFiltrateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 view slots that mapBindings fills; root slot 0 holds the layout_toolbar
        // include, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ll_content has no binding expression, so it is found by id and given slot 11 only so the
        // constructor can pass it to the superclass.
        sViewsWithIds.put(R.id.ll_content, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RecyclerView mboundView7;

    /**
     * mapBindings walks the inflated root and returns the 12-element array indexed by the slot
     * numbers above, which the private constructor then unpacks.
     */
    public ActivityWrongFiltrateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWrongFiltrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldIds 0 to 7 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 8
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (LayoutToolbarBinding) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // Clears the tag that each bound view carried in the inflated layout, once the view has
        // been picked out into its field.
        this.btConfirm.setTag(null);
        this.btReset.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to root so a later DataBindingUtil lookup on the same root view finds
        // it.
        setRootTag(root);
        // Run last so the first executeBindings does a full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit is set; every mask
                // tested in executeBindings includes 0x200 (for example 0x301 = 0x200 | 0x100 |
                // 0x1), so each branch runs.
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit here or unfinished work in the toolbar binding.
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
     * Only variable id 2 is accepted; any other id returns false so the caller can tell the
     * variable is not part of this layout, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((WrongFiltrateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WrongFiltrateVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask of executeBindings except the 0x200-only layout-manager
            // block, so a new view model rereads all its members and re-registers all listeners,
            // but the grid layout managers are left as they are.
            mDirtyFlags |= 0x100L;
        }
        // Reports the same id that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner so both halves observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedReasonName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagList((ObservableList<ItemWrongFiltrateVM>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedQuestionTypeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelKnowledgeList((ObservableList<ItemWrongFiltrateVM>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusList((ObservableList<ItemWrongFiltrateVM>) object, fieldId);
            case 6 :
                return onChangeViewModelTypeList((ObservableList<ItemWrongFiltrateVM>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedKnowledgePointName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty; notifications for any
     * other field id are ignored and return false.
     */
    private boolean onChangeViewModelSelectedReasonName(ObservableField<String> viewModelSelectedReasonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change is reported with fieldId 0, so any insert, removal or move in tagList sets 0x2
     * and triggers a fresh setAdapter on its RecyclerView.
     */
    private boolean onChangeViewModelTagList(ObservableList<ItemWrongFiltrateVM> viewModelTagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedQuestionTypeName(ObservableField<String> viewModelSelectedQuestionTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in no mask of executeBindings, so a toolbar change alone skips every read
     * and only reaches executeBindingsOn at the end.
     */
    private boolean onChangeInclude(LayoutToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKnowledgeList(ObservableList<ItemWrongFiltrateVM> viewModelKnowledgeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusList(ObservableList<ItemWrongFiltrateVM> viewModelStatusList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeList(ObservableList<ItemWrongFiltrateVM> viewModelTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedKnowledgePointName(ObservableField<String> viewModelSelectedKnowledgePointName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedReasonNameGet = null;
        ItemBinding<ItemWrongFiltrateVM> viewModelItemBinding = null;
        ObservableList<ItemWrongFiltrateVM> viewModelTagList = null;
        String viewModelSelectedQuestionTypeNameGet = null;
        BindingRecyclerViewAdapter<ItemWrongFiltrateVM> viewModelKnowledgeAdapter = null;
        ObservableList<ItemWrongFiltrateVM> viewModelKnowledgeList = null;
        // Read once, so the whole pass works on a single view-model instance even if setViewModel
        // runs meanwhile.
        WrongFiltrateVM viewModel = mViewModel;
        ObservableList<ItemWrongFiltrateVM> viewModelStatusList = null;
        String viewModelSelectedKnowledgePointNameGet = null;
        BindingRecyclerViewAdapter<ItemWrongFiltrateVM> viewModelTypeAdapter = null;
        ObservableList<ItemWrongFiltrateVM> viewModelTypeList = null;
        ObservableField<String> viewModelSelectedReasonName = null;
        ObservableField<String> viewModelSelectedQuestionTypeName = null;
        BindingRecyclerViewAdapter<ItemWrongFiltrateVM> viewModelStatusAdapter = null;
        BindingCommand viewModelConfirmClick = null;
        BindingCommand viewModelResetClick = null;
        BindingRecyclerViewAdapter<ItemWrongFiltrateVM> viewModelTagAdapter = null;
        ObservableField<String> viewModelSelectedKnowledgePointName = null;

        // 0x3f7 is every bit but 0x8, so all the reads below are skipped when only the toolbar
        // changed.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Example: selectedReasonName.set(...) sets 0x1, so this block refetches the string
            // and the text of mboundView2 is updated further down; a null view model registers
            // null, which drops the old listener, and the text becomes null.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedReasonName
                            viewModelSelectedReasonName = viewModel.selectedReasonName;
                        }
                        updateRegistration(0, viewModelSelectedReasonName);

                        if (viewModelSelectedReasonName != null) {
                            // read viewModel.selectedReasonName.get()
                            viewModelSelectedReasonNameGet = viewModelSelectedReasonName.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tagList
                            viewModelTagList = viewModel.tagList;
                            // read viewModel.tagAdapter
                            viewModelTagAdapter = viewModel.tagAdapter;
                        }
                        updateRegistration(1, viewModelTagList);
            }
            // itemBinding is shared by all four adapters; 0x372 is 0x300 plus the four list bits
            // 0x2, 0x10, 0x20 and 0x40, so any list change refetches it before its setAdapter call
            // needs it.
            if ((dirtyFlags & 0x372L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedQuestionTypeName
                            viewModelSelectedQuestionTypeName = viewModel.selectedQuestionTypeName;
                        }
                        updateRegistration(2, viewModelSelectedQuestionTypeName);

                        if (viewModelSelectedQuestionTypeName != null) {
                            // read viewModel.selectedQuestionTypeName.get()
                            viewModelSelectedQuestionTypeNameGet = viewModelSelectedQuestionTypeName.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.knowledgeAdapter
                            viewModelKnowledgeAdapter = viewModel.knowledgeAdapter;
                            // read viewModel.knowledgeList
                            viewModelKnowledgeList = viewModel.knowledgeList;
                        }
                        updateRegistration(4, viewModelKnowledgeList);
            }
            // The click commands are plain fields, not observables, so only a new view model or a
            // full invalidate refetches them.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmClick
                            viewModelConfirmClick = viewModel.confirmClick;
                            // read viewModel.resetClick
                            viewModelResetClick = viewModel.resetClick;
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusList
                            viewModelStatusList = viewModel.statusList;
                            // read viewModel.statusAdapter
                            viewModelStatusAdapter = viewModel.statusAdapter;
                        }
                        updateRegistration(5, viewModelStatusList);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeAdapter
                            viewModelTypeAdapter = viewModel.typeAdapter;
                            // read viewModel.typeList
                            viewModelTypeList = viewModel.typeList;
                        }
                        updateRegistration(6, viewModelTypeList);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedKnowledgePointName
                            viewModelSelectedKnowledgePointName = viewModel.selectedKnowledgePointName;
                        }
                        updateRegistration(7, viewModelSelectedKnowledgePointName);

                        if (viewModelSelectedKnowledgePointName != null) {
                            // read viewModel.selectedKnowledgePointName.get()
                            viewModelSelectedKnowledgePointNameGet = viewModelSelectedKnowledgePointName.get();
                        }
            }
        }
        // Under the same bits, the toolbar binding receives the same view model object as this
        // screen.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.btConfirm, viewModelConfirmClick, false);
            ViewAdapter.onClickCommand(this.btReset, viewModelResetClick, false);
            this.include.setToolbarViewModel(viewModel);
        }
        // Runs only on invalidate-all, normally the first pass, since the three-column layout
        // managers depend on nothing in the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // List slots pair with the view-model lists in this way: 1 is status, 3 is tag, 5 is
            // knowledge and 7 is type; text slots 2, 4 and 6 show the reason, knowledge-point and
            // question-type names.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelStatusList, viewModelStatusAdapter, (BindingRecyclerViewAdapter.ItemIds<ItemWrongFiltrateVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedReasonNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelTagList, viewModelTagAdapter, (BindingRecyclerViewAdapter.ItemIds<ItemWrongFiltrateVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedKnowledgePointNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelKnowledgeList, viewModelKnowledgeAdapter, (BindingRecyclerViewAdapter.ItemIds<ItemWrongFiltrateVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectedQuestionTypeNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelTypeList, viewModelTypeAdapter, (BindingRecyclerViewAdapter.ItemIds<ItemWrongFiltrateVM>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's own pending bindings after its variable was set above, so it binds
        // with the current view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedReasonName
        flag 1 (0x2L): viewModel.tagList
        flag 2 (0x4L): viewModel.selectedQuestionTypeName
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.knowledgeList
        flag 5 (0x20L): viewModel.statusList
        flag 6 (0x40L): viewModel.typeList
        flag 7 (0x80L): viewModel.selectedKnowledgePointName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
