/*
 * Pushes AddressBookVM values into the address book layout: a TextView, a RecyclerView and the
 * included toolbar. Changes are tracked as bits in mDirtyFlags: 0x1 for txtNumStr changed, 0x2 for
 * the include changed, 0x4 for observableList changed, 0x8 for the view model replaced and 0x10
 * for a full invalidation. setViewModel and onFieldChange set bits and request a rebind.
 * executeBindings then takes and clears the flags under a lock and updates only the views whose
 * masks overlap them. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.melsatix.rongcloud.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookAdapter;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookVM;
import com.melsatix.rongcloud.homeschool.addressbook.AddressItemBookVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots: the root at 0, the TextView at 1, the RecyclerView at 2, the
        // toolbar include at 3 and llContent at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"library_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.library_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // llContent has no expression and is found only by its id, which maps it to slot 4.
        sViewsWithIds.put(R.id.ll_content, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2, match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LibraryLayoutToolbarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x10 bit is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included toolbar still
            // has work.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AddressBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressBookVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot ids must match the updateRegistration calls in executeBindings: 0 for txtNumStr, 1
     * for the include and 2 for observableList.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtNumStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInclude((LibraryLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<AddressItemBookVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtNumStr(ObservableField<String> ViewModelTxtNumStr, int fieldId) {
        // Only a BR._all change sets a bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LibraryLayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddressItemBookVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared together inside the lock, so a change that arrives
            // during execution is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTxtNumStrGet = null;
        ObservableList<AddressItemBookVM> viewModelObservableList = null;
        AddressBookAdapter viewModelAdapter = null;
        ItemBinding<AddressItemBookVM> viewModelItemBinding = null;
        AddressBookVM viewModel = mViewModel;
        ObservableField<String> viewModelTxtNumStr = null;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined, so a change to the include alone (0x2) skips
        // reading the model.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers a full refresh, a model replacement or a txtNumStr change. Any of these
            // means the text has to be read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtNumStr
                        viewModelTxtNumStr = viewModel.txtNumStr;
                    }
                    // Points listener slot 0 at the current field. A null model passes null, which
                    // leaves slot 0 without a source.
                    updateRegistration(0, viewModelTxtNumStr);


                    if (viewModelTxtNumStr != null) {
                        // read viewModel.txtNumStr.get()
                        viewModelTxtNumStrGet = viewModelTxtNumStr.get();
                    }
            }
            // 0x1c covers a full refresh, a model replacement or a list change. Any of these means
            // the adapter inputs have to be read again.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
        }
        // 0x18: the toolbar receives the model only when the model is replaced or on a full
        // refresh, not when its fields change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtNumStrGet);
        }
        // The linear layout manager is set only on a full refresh, which is the pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model, null item binding, list and adapter are all passed to the
            // RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar binding's pending work after this binding's own updates.
        executeBindingsOn(include);
    }
}
