/*
 * Keeps the settings screen's views in step with a SettingVM: five views receive the model's click
 * commands, one text view shows its current version, and the included toolbar gets the same model.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the
 * observable-field callback, and a later executeBindings pass takes and clears those bits and
 * updates only the views whose inputs changed. The currentVersion field is observed through local
 * slot 1, so each of its set calls marks bit 0x2 and schedules another pass. Every method that
 * touches mDirtyFlags does so under the binding's own monitor.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_setting: the rows' click commands and the version text.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indexes 0 to 6 are views of this layout and 7 is the toolbar
        // include, which is declared inside the root view at index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        // Null: every view this binding keeps is found through its binding slot, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // General

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array by binding index, with
        // the include's binding at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the include and 1 for viewModel.currentVersion,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass; mDirtyFlags held all ones from its initializer, and this
        // replaces that with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside both the 0xc and 0xe masks, so a
                // full pass rewires the commands and resets the version text.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or the toolbar binding still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is a variable of this layout; any other id returns false and changes
        // nothing, and a value of another type fails the cast with ClassCastException.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.setting.SettingVM ViewModel) {
        // The field is written before the flag, so the pass requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces BR.viewModel to observers of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the include uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot: 0 the toolbar binding, 1 the currentVersion field; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true; other field
        // ids return false and request no rebind.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersion(android.databinding.ObservableField<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new version string sets bit 0x2 and
        // returns true to request a rebind.
        if (fieldId == com.synetor.patriarch31.BR._all) {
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
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same model even if setViewModel runs meanwhile.
        com.synetor.patriarch31.ui.setting.SettingVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAccountSecurityClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchStudentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateVersionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExitClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentVersion = null;
        java.lang.String viewModelCurrentVersionGet = null;

        // 0xf covers all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is viewModel | invalidate-all: the commands are plain fields, so they are
            // re-read only on a new model or a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountSecurityClick
                        viewModelAccountSecurityClick = viewModel.accountSecurityClick;
                        // read viewModel.switchStudentClick
                        viewModelSwitchStudentClick = viewModel.switchStudentClick;
                        // read viewModel.feedbackClick
                        viewModelFeedbackClick = viewModel.feedbackClick;
                        // read viewModel.updateVersionClick
                        viewModelUpdateVersionClick = viewModel.updateVersionClick;
                        // read viewModel.exitClick
                        viewModelExitClick = viewModel.exitClick;
                    }
            }
            // 0xe adds bit 0x2. Example: a currentVersion.set leaves dirtyFlags at 0x2; 0x2 & 0xc
            // is 0 so the commands are left alone, but 0x2 & 0xe is 0x2 so the text is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersion
                        viewModelCurrentVersion = viewModel.currentVersion;
                    }
                    // Re-registers slot 1 on the current field object, or clears it for null, so a
                    // previous model's field no longer triggers passes.
                    updateRegistration(1, viewModelCurrentVersion);

                    if (viewModelCurrentVersion != null) {
                        // read viewModel.currentVersion.get()
                        viewModelCurrentVersionGet = viewModelCurrentVersion.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModel);
            // A null model binds null commands to all five views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAccountSecurityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSwitchStudentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFeedbackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUpdateVersionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelExitClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or a null currentVersion field the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentVersionGet);
        }
        // Runs the toolbar binding's pending work in the same pass; a dirtyFlags of 0x1 alone
        // reaches only this step.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.currentVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
