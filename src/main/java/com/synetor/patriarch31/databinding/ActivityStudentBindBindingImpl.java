/*
 * Two-way binds a phone input and a code input to a StudentsBindVM, and one-way binds the
 * tvGetSmsCode label, its click command, the button's nextOnClick command and the toolbar model.
 * Model-to-view changes arrive as dirty bits from setViewModel, invalidateAll and three observed
 * ObservableFields in slots 1 to 3, and executeBindings applies only the parts whose bits are set.
 * View-to-model changes travel through two InverseBindingListeners, attached as text watchers on a
 * full pass, which write typed text back into phone and smsCode. A write-back fires the field's
 * change notification and so schedules a pass that sets the same text on the input again.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_student_bind: the student's phone and code inputs, the code button and next.
 */
public class ActivityStudentBindBindingImpl extends ActivityStudentBindBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 and 2 the inputs, 3 tvGetSmsCode, 4 the button, 5 the toolbar
        // include declared inside the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher attached in executeBindings each time the phone input's text
        // changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.studentsBind.StudentsBindVM viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            // A null model or a null phone field drops the typed text without error.
            if ((viewModel) != (null)) {
                viewModelPhone = viewModel.phone;
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the code input, into viewModel.smsCode; a null model or field drops
        // the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.studentsBind.StudentsBindVM viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;

            if ((viewModel) != (null)) {
                viewModelSmsCode = viewModel.smsCode;
                if ((viewModelSmsCode) != (null)) {
                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General

    public ActivityStudentBindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStudentBindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 include, 1 phone, 2 smsCode, 3 getSmsCode, matching
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // tvGetSmsCode was already assigned by the base constructor from slot 3, so only its tag
        // is cleared here.
        this.tvGetSmsCode.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root; invalidateAll then schedules the first full pass, which
        // is also the one that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and the only bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.studentsBind.StudentsBindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.studentsBind.StudentsBindVM ViewModel) {
        // The field is written first so the scheduled pass reads this model; bit 0x10 then
        // refreshes the commands, the three fields and the toolbar model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the include on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to handler: 0 toolbar, 1 phone, 2 smsCode, 3 getSmsCode; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) set a bit and
        // return true to request a rebind.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
        // Bit 0x8 makes the next pass re-read the code button's label.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while this pass runs remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model for the whole pass, so every part uses the same instance.
        com.synetor.patriarch31.ui.studentsBind.StudentsBindVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetSmsCodeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
        java.lang.String viewModelGetSmsCodeGet = null;

        // 0x3f is every bit; the reads below run only if something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is viewModel | invalidate-all: the two commands are plain fields, re-read only
            // on a new model or a full pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsCodeOnClickCommand
                        viewModelGetSmsCodeOnClickCommand = viewModel.getSmsCodeOnClickCommand;
                        // read viewModel.nextOnClick
                        viewModelNextOnClick = viewModel.nextOnClick;
                    }
            }
            // 0x32 adds the phone bit. Example: typing sets phone, leaving dirtyFlags at 0x2; 0x2
            // & 0x32 is nonzero so the phone text is re-read, while 0x2 & 0x30, 0x2 & 0x34 and 0x2
            // & 0x38 are all 0, so nothing else is touched.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves slot 1's listener to the current model's phone field, or clears it for
                    // null, so a previous model's field no longer triggers passes.
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    // Same re-registration for smsCode in slot 2.
                    updateRegistration(2, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsCode
                        viewModelGetSmsCode = viewModel.getSmsCode;
                    }
                    // Slot 3 watches getSmsCode, the source of tvGetSmsCode's label.
                    updateRegistration(3, viewModelGetSmsCode);

                    if (viewModelGetSmsCode != null) {
                        // read viewModel.getSmsCode.get()
                        viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar gets the same model and both click commands are rebound; a null model
            // binds null commands.
            this.include.setToolbarViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetSmsCode, viewModelGetSmsCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNextOnClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This echoes the value just typed back to the input; TextViewBindingAdapter.setText
            // leaves the view untouched when the text is unchanged, so the write-back does not
            // loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers depend only on the listener objects, which read mViewModel when they
            // fire, so they are attached on a full pass (bit 0x20) and not on each model change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The code button's label follows viewModel.getSmsCode; a null model or field sets
            // null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetSmsCode, viewModelGetSmsCodeGet);
        }
        // Runs the toolbar binding's pending work; a lone include bit 0x1 reaches only this step.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.getSmsCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
