/*
 * Binds a list row's four views to an ItemWrongRateVM. The index, question description and
 * wrong-rate strings fill three TextViews, and itemClick becomes the click command of the fourth.
 * Each of the three ObservableField properties has its own listener slot and dirty bit, so a
 * change to one rewrites only its own TextView. Setting the view model or invalidating sets bits
 * that every update mask includes. executeBindings takes and clears the pending bits, re-registers
 * the affected listeners and applies the matching views.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemWrongRateBindingImpl extends ItemWrongRateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWrongRateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, indexes 0 to 4: the root LinearLayout and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWrongRateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for wrongRate, 1 for index and 2 for questionDescribe.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so all four views are filled before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 2 is accepted, as the view model. Other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in all four masks, so a new view model refreshes every view.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The slot chosen through updateRegistration selects the handler. Each handler marks its bit
     * only for fieldId 0 and returns whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWrongRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWrongRate(android.databinding.ObservableField<java.lang.String> ViewModelWrongRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(android.databinding.ObservableField<java.lang.String> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionDescribe(android.databinding.ObservableField<java.lang.String> ViewModelQuestionDescribe, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during view updates set bits for
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWrongRateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWrongRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelIndex = null;
        java.lang.String viewModelQuestionDescribeGet = null;
        java.lang.String viewModelIndexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuestionDescribe = null;
        com.synetor.patriarch31.ui.wrongRate.ItemWrongRateVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // When nothing is pending, all reads and registrations are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only wrongRate changed, the flags are 0x1. 0x1 & 0x19 is nonzero, while
            // 0x1 & 0x1a, 0x1c and 0x18 are all zero, so only mboundView3 is rewritten and the
            // other listeners stay where they are.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wrongRate
                        viewModelWrongRate = viewModel.wrongRate;
                    }
                    // Re-registering slot 0, even with null, moves its listener to the current
                    // wrongRate field and away from any replaced one.
                    updateRegistration(0, viewModelWrongRate);


                    if (viewModelWrongRate != null) {
                        // read viewModel.wrongRate.get()
                        viewModelWrongRateGet = viewModelWrongRate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(1, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }
            }
            // itemClick is a plain field, not an observed one, so it is re-read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionDescribe
                        viewModelQuestionDescribe = viewModel.questionDescribe;
                    }
                    updateRegistration(2, viewModelQuestionDescribe);


                    if (viewModelQuestionDescribe != null) {
                        // read viewModel.questionDescribe.get()
                        viewModelQuestionDescribeGet = viewModelQuestionDescribe.get();
                    }
            }
        }
        // A null view model or field leaves the string null, and that null is passed to setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionDescribeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWrongRateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is attached to mboundView4 only, not to the root layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelItemClick, false);
        }
    }
}
