/*
 * Keeps one menu row in step with its WorkCorrectedItemMenuVM through three dirty bits. Bit 0x1
 * marks a change of the sameProblemVisible observable, 0x2 a new view model, and 0x4 a full
 * invalidate. Setters and observable callbacks only set bits and request a rebind; executeBindings
 * later reads and clears the bits under the lock and updates only the views whose inputs changed.
 * The first text view's visibility tracks the observable int, while the click commands of both
 * text views are rebound only when the view model is replaced or everything is invalidated.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the menu row to WorkCorrectedItemMenuVM: the similar-question button follows
 * sameProblemVisible, and both buttons run their commands.
 */
public class ItemWorkCorrectedMenuBindingImpl extends ItemWorkCorrectedMenuBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds the three views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view in slot 0; executeBindings gives mboundView1 the similar-question command and
     * mboundView2 the feedback command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWorkCorrectedMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly 3 slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkCorrectedMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the sameProblemVisible observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on each view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside both masks in executeBindings
                // (0x7 and 0x6), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
     */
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
        // Only variable id 2 is handled, by routing to setViewModel, and a value of another type
        // with that id fails the cast. Other ids return false, so the caller knows this layout has
        // no such variable.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the visibility and the two click commands on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that bindable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSameProblemVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSameProblemVisible(android.databinding.ObservableInt ViewModelSameProblemVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports. It sets bit 0x1, and
        // returning true makes the base class request a rebind.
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
        // Reads the bits and zeroes them in one locked step, so a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSameProblemVisibleGet = 0;
        android.databinding.ObservableInt viewModelSameProblemVisible = null;
        com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMenuVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSameProblemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sameProblemVisible
                        viewModelSameProblemVisible = viewModel.sameProblemVisible;
                    }
                    // Moves the slot-0 listener to the current observable; with a null view model
                    // this is null and the row stops listening.
                    updateRegistration(0, viewModelSameProblemVisible);


                    // Stays 0 when the view model or its observable is null, and 0 is
                    // View.VISIBLE, so the button shows by default.
                    if (viewModelSameProblemVisible != null) {
                        // read viewModel.sameProblemVisible.get()
                        viewModelSameProblemVisibleGet = viewModelSameProblemVisible.get();
                    }
            }
            // Commands are read only for bit 0x2 or 0x4. Example: dirtyFlags 0x1 gives 0x1 & 0x6
            // == 0, so only the visibility below is set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sameProblemClick
                        viewModelSameProblemClick = viewModel.sameProblemClick;
                        // read viewModel.feedbackClick
                        viewModelFeedbackClick = viewModel.feedbackClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so sameProblemVisible must hold one of
            // View's visibility constants.
            this.mboundView1.setVisibility(viewModelSameProblemVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSameProblemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFeedbackClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sameProblemVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
