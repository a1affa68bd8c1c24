/*
 * Two-way binds the change-password form to a ChangePwdViewModel. The first and second EditText
 * mirror the password and rePassword ObservableFields, and the Button runs submitOnClickCommand.
 * Model changes reach the views through mDirtyFlags: setViewModel and the field callbacks set it,
 * and executeBindings consumes it and updates only the views whose bits are set. Typed text
 * returns to the model through two InverseBindingListeners, attached as text watchers only during
 * a full invalidation. Bits are 0x1 password, 0x2 rePassword, 0x4 view model and 0x8 full
 * invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for fragment_change_pwd: the two password inputs and the submit command.
 */
public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone; all four views come from the binding slots.
        sIncludes = null;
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
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the first input's text changes. It copies the text into viewModel.password, or
        // does nothing if the model or the field is null. The write notifies the field, which sets
        // bit 0x1 and schedules setText with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same as the password listener, but copying the second input into viewModel.rePassword;
        // its write sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword.get()
            //         is viewModel.rePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;

            if ((viewModel) != (null)) {
                viewModelRePassword = viewModel.rePassword;
                if ((viewModelRePassword) != (null)) {
                    viewModelRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General

    public FragmentChangePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the password input, 2 the repeat input and 3 the
        // submit Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: password as 0 and rePassword as 1. No views are passed up, so
        // all four are kept in this class.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first full pass attaches both text watchers even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings and is the only bit that attaches the
                // watchers. Java sets the all-ones field initializer before the constructor body
                // calls this method, so this overwrites it.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new model rereads both fields and the submit
            // command, while the watchers under 0x8 are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler that marks that field's bit; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks bit 0x1.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRePassword(android.databinding.ObservableField<java.lang.String> ViewModelRePassword, int fieldId) {
        // Same rule as for password, marking bit 0x2.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.resetPwd.fragment.ChangePwdViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
        java.lang.String viewModelRePasswordGet = null;

        // 0xf covers every bit, so this check only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
            // Example: a rePassword change gives 0x2. Since 0x2 & 0xd = 0, this block is skipped;
            // 0x2 & 0xe = 0x2 rereads rePassword, and 0x2 & 0xc = 0 leaves the command alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves the local field 0 listener to the current password field; with a null
                    // model, null is passed here.
                    updateRegistration(0, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassword
                        viewModelRePassword = viewModel.rePassword;
                    }
                    updateRegistration(1, viewModelRePassword);

                    if (viewModelRePassword != null) {
                        // read viewModel.rePassword.get()
                        viewModelRePasswordGet = viewModelRePassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers read mViewModel when they fire, so they stay valid across later
            // setViewModel calls.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRePasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound whenever the model changes; a null model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.rePassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
