/*
 * Wires activity_relearn_apply to a RelearnApplylVM. Four observable string fields drive text
 * views, five click commands drive containers, the submit button and the radio buttons, and the
 * remark EditText writes its text back into viewModel.remark. A long mDirtyFlags bitmask records
 * what changed: onFieldChange sets one bit per observable, setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings swaps the mask out under the lock, re-reads and
 * re-registers only the sections whose bits are set, writes the views and then runs the included
 * toolbar binding.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRelearnApplyBindingImpl extends ActivityRelearnApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root is index 0, views found by tag take 1 to 9, the toolbar include
        // takes 10 and the id-mapped views take 11 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        // rbOffline has no entry here even though the constructor reads it from slot 5 and clears
        // its tag, so it is found by tag like the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.sex_rg, 12);
        sViewsWithIds.put(R.id.rb_online, 13);
        sViewsWithIds.put(R.id.ll_picker_time, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Two-way listener for the remark field: each text change in the EditText is copied into
     * viewModel.remark, and nothing happens if the view model or its remark field is null. The set
     * then fires case 3 of onFieldChange, setting 0x8, and the next pass writes the same text back
     * through TextViewBindingAdapter.setText, which skips text that is unchanged.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.synetor.patriarch31.ui.relearnApply.RelearnApplylVM viewModel = mViewModel;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRelearnApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the IncludedLayouts size, giving one slot per tagged, id-mapped or included
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRelearnApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: ids 0 to 3 for the view model's observable fields and 4 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // rbOffline is reached through the inherited field because the superclass constructor
        // already stored it.
        this.rbOffline.setTag(null);
        setRootTag(root);
        // Sets 0x40 and invalidates the toolbar, so the first executeBindings installs the text
        // watcher and runs every section even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x40 is part of every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x60 and the outer 0x6f), so this one bit forces every
                // section to run and no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags; invalidating it lets the executeBindingsOn call at the
        // end of executeBindings rebind it too.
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
        // The toolbar's pending work counts as this binding's, since its rebinds run through here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnApply.RelearnApplylVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnApply.RelearnApplylVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every section mask, so a new view model makes the next pass re-read
            // all its fields, move the observer registrations to the new ObservableFields and
            // rebind the click commands and the toolbar.
            mDirtyFlags |= 0x20L;
        }
        // 2 is the viewModel property id, the same one setVariable checks, so listeners on this
        // binding learn that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. fieldId 0
        // means the whole observable changed, which is what ObservableField.set reports.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentTimeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCurrentClassName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCurrentLessonName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentTimeName(android.databinding.ObservableField<java.lang.String> ViewModelMCurrentTimeName, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true makes ViewDataBinding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentClassName(android.databinding.ObservableField<java.lang.String> ViewModelMCurrentClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentLessonName(android.databinding.ObservableField<java.lang.String> ViewModelMCurrentLessonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // 0x10 appears in no section mask, but returning true still schedules a pass, and the
        // toolbar's own pending bindings run in executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a change that arrives during the rest of this method
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.synetor.patriarch31.ui.relearnApply.RelearnApplylVM viewModel = mViewModel;
        // viewModel.mCurrentTimeName.get()
        java.lang.String viewModelMCurrentTimeNameGet = null;
        // viewModel.mCurrentClassName
        android.databinding.ObservableField<java.lang.String> viewModelMCurrentClassName = null;
        // viewModel.mCurrentClassName.get()
        java.lang.String viewModelMCurrentClassNameGet = null;
        // viewModel.pickerClassOnClick
        BindingCommand viewModelPickerClassOnClick = null;
        // viewModel.mCurrentLessonName.get()
        java.lang.String viewModelMCurrentLessonNameGet = null;
        // viewModel.pickerTimeOnClick
        BindingCommand viewModelPickerTimeOnClick = null;
        // viewModel.submitClick
        BindingCommand viewModelSubmitClick = null;
        // viewModel.mCurrentLessonName
        android.databinding.ObservableField<java.lang.String> viewModelMCurrentLessonName = null;
        // viewModel.remark
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.pickerLessonOnClick
        BindingCommand viewModelPickerLessonOnClick = null;
        // viewModel.onlineOnClick
        BindingCommand viewModelOnlineOnClick = null;
        // viewModel.mCurrentTimeName
        android.databinding.ObservableField<java.lang.String> viewModelMCurrentTimeName = null;

        // 0x6f is the union of the section masks: 0x40, 0x20, 0x8, 0x4, 0x2 and 0x1. For example,
        // a remark edit alone leaves 0x8, which passes here and then enters only the 0x68 section.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentTimeName
                        viewModelMCurrentTimeName = viewModel.mCurrentTimeName;
                    }
                    // Registering slot 0 with the current field, or with null when there is no
                    // view model, replaces the previous observer; changes to this field then reach
                    // case 0 of onFieldChange and set 0x1.
                    updateRegistration(0, viewModelMCurrentTimeName);


                    if (viewModelMCurrentTimeName != null) {
                        // read viewModel.mCurrentTimeName.get()
                        viewModelMCurrentTimeNameGet = viewModelMCurrentTimeName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentClassName
                        viewModelMCurrentClassName = viewModel.mCurrentClassName;
                    }
                    updateRegistration(1, viewModelMCurrentClassName);


                    if (viewModelMCurrentClassName != null) {
                        // read viewModel.mCurrentClassName.get()
                        viewModelMCurrentClassNameGet = viewModelMCurrentClassName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurrentLessonName
                        viewModelMCurrentLessonName = viewModel.mCurrentLessonName;
                    }
                    updateRegistration(2, viewModelMCurrentLessonName);


                    if (viewModelMCurrentLessonName != null) {
                        // read viewModel.mCurrentLessonName.get()
                        viewModelMCurrentLessonNameGet = viewModelMCurrentLessonName.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // view model (0x20) or a full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickerClassOnClick
                        viewModelPickerClassOnClick = viewModel.pickerClassOnClick;
                        // read viewModel.pickerTimeOnClick
                        viewModelPickerTimeOnClick = viewModel.pickerTimeOnClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                        // read viewModel.pickerLessonOnClick
                        viewModelPickerLessonOnClick = viewModel.pickerLessonOnClick;
                        // read viewModel.onlineOnClick
                        viewModelOnlineOnClick = viewModel.onlineOnClick;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    // Slot 3 feeds case 3 of onFieldChange, which sets 0x8.
                    updateRegistration(3, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
        }
        // Runs only on a new view model or a full invalidation. A null view model passes null
        // commands and a null toolbar view model through.
        if ((dirtyFlags & 0x60L) != 0) {

            include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPickerClassOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelPickerLessonOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPickerTimeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelSubmitClick, false);
            // Both radio buttons are wired to onlineOnClick.
            ViewAdapter.onClickCommand(this.rbOffline, viewModelOnlineOnClick, false);
            ViewAdapter.onClickCommand(this.rbOnline, viewModelOnlineOnClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMCurrentClassNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMCurrentLessonNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMCurrentTimeNameGet);
        }
        // Pushes the remark value into the EditText. User edits flow the other way through the
        // listener installed in the 0x40 section below.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRemarkGet);
        }
        // 0x40 is only set by invalidateAll, so the watcher that feeds
        // mboundView8androidTextAttrChanged is installed once per full invalidation and not on
        // each view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Runs last, after setToolbarViewModel, so the toolbar binds against the view model just
        // passed to it.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentTimeName
        flag 1 (0x2L): viewModel.mCurrentClassName
        flag 2 (0x4L): viewModel.mCurrentLessonName
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
