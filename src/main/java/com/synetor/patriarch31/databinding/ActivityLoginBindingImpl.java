/*
 * Concrete binding for the login screen. It keeps three text inputs in two-way sync with the view
 * model's userName, password and smsCode fields, and sets input-group and link visibility and two
 * labels from observables. It disables the get-code control while the countdown flag is true and
 * wires six clickable views to view model commands. Each of nine observables owns a dirty bit and
 * a registration slot, and the model and a full refresh own two more bits. onFieldChange sets
 * bits, and executeBindings clears them, rereads only the dirty values and writes only the views
 * they feed.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_login: the two input groups switch by the login mode, the code button is disabled while its countdown runs.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the twelve binding slots hold only the tagged
        // views at indices 0 to 11.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * User name input, two-way bound to viewModel.userName: setText in one direction, the listener
     * below in the other.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Password input group; its visibility comes from viewModel.passwordImportVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Password input, two-way bound to viewModel.password.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * SMS input group; its visibility comes from viewModel.smsImportVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * SMS code input, two-way bound to viewModel.smsCode.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Get-code control: its text comes from viewModel.getSmsCode, it has a click command, and it
     * is disabled while uc.countDownObservable is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Forget-password link, with visibility from viewModel.forgetVisibility and a click command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Login button; its only binding is the login click command.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Mode label: text from viewModel.loginModeStr, plus the switch-mode click command.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired by the text watcher that executeBindings installs. Setting the field sets bit 0x1,
        // and the resulting pass writes the same text back, which the setText adapter skips when
        // the contents match, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.login.LoginViewModel viewModel = mViewModel;
            // Stays null when no model is set, in which case the typed text is not stored
            // anywhere.
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;

            if ((viewModel) != (null)) {
                viewModelUserName = viewModel.userName;
                if ((viewModelUserName) != (null)) {
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the user name listener, for the password box and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.login.LoginViewModel viewModel = mViewModel;
            // With a null model or field, the edit is dropped and the box keeps text that the
            // model lacks.
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the user name listener, for the SMS code box and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.synetor.patriarch31.ui.login.LoginViewModel viewModel = mViewModel;
            // Dropped in the same way when the model or its smsCode field is null.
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

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per bound view from the root layout to the last text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, numbered 0 to 8 in the order that onFieldChange switches on and
        // updateRegistration uses.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // The first pass, driven by the full-refresh bit, installs the text watchers and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, yet it is inside every mask tested in executeBindings. For
                // example, 0x400 & 0x601 = 0x400, so one pass reads and writes everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.login.LoginViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x200 bit is in every read mask except the watcher mask 0x400. A new model is
            // therefore fully reread and re-registered without reinstalling watchers, which need
            // no reinstall because they read mViewModel when fired.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginModeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordImportVisibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSmsImportVisibility((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelForgetVisibility((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelUcCountDownObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // A set on an ObservableField notifies with BR._all, so every new user name sets 0x1;
        // other ids are ignored.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Sets 0x2, which only the password read and the password box write test.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // Sets 0x4, which feeds the SMS code box only.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
        // Sets 0x8, which feeds only the get-code control's text.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginModeStr(android.databinding.ObservableField<java.lang.String> ViewModelLoginModeStr, int fieldId) {
        // Sets 0x10, which feeds only the mode label's text.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordImportVisibility(android.databinding.ObservableInt ViewModelPasswordImportVisibility, int fieldId) {
        // Sets 0x20, which feeds only the password group's visibility.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsImportVisibility(android.databinding.ObservableInt ViewModelSmsImportVisibility, int fieldId) {
        // Sets 0x40, which feeds only the SMS group's visibility.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetVisibility(android.databinding.ObservableInt ViewModelForgetVisibility, int fieldId) {
        // Sets 0x80, which feeds only the forget link's visibility.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcCountDownObservable(android.databinding.ObservableBoolean ViewModelUcCountDownObservable, int fieldId) {
        // Sets 0x100, which feeds only the get-code control's enabled state.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a notification arriving mid-pass sets new bits and
            // triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.login.LoginViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false, and those defaults reach the views when the model or a
        // field is null. For example, visibility 0 is View.VISIBLE, and a false countdown leaves
        // the get-code control enabled.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchLoginModeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetSmsCodeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPasswordOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExitOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
        java.lang.String viewModelGetSmsCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoginModeStr = null;
        java.lang.String viewModelLoginModeStrGet = null;
        android.databinding.ObservableInt viewModelPasswordImportVisibility = null;
        int viewModelPasswordImportVisibilityGet = 0;
        android.databinding.ObservableInt viewModelSmsImportVisibility = null;
        int viewModelSmsImportVisibilityGet = 0;
        android.databinding.ObservableInt viewModelForgetVisibility = null;
        int viewModelForgetVisibilityGet = 0;
        android.databinding.ObservableBoolean viewModelUcCountDownObservable = null;
        boolean viewModelUcCountDownObservableGet = false;

        // 0x7ff covers all eleven bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Commands change only with the model (0x200) or a full refresh (0x400). They are
            // plain fields, not observables, so they get no registration slot.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchLoginModeOnClick
                        viewModelSwitchLoginModeOnClick = viewModel.switchLoginModeOnClick;
                        // read viewModel.getSmsCodeOnClickCommand
                        viewModelGetSmsCodeOnClickCommand = viewModel.getSmsCodeOnClickCommand;
                        // read viewModel.registerOnClickCommand
                        viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                        // read viewModel.forgetPasswordOnClickCommand
                        viewModelForgetPasswordOnClickCommand = viewModel.forgetPasswordOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.exitOnClickCommand
                        viewModelExitOnClickCommand = viewModel.exitOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Registration runs even when the field is null, which drops the listener on
                    // any earlier field. When the model is swapped, slot 0 moves to the new
                    // model's userName.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 1, moved in the same way when the model or password field changes.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    // Slot 2 for smsCode, the value the user types into the SMS box.
                    updateRegistration(2, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsCode
                        viewModelGetSmsCode = viewModel.getSmsCode;
                    }
                    // Slot 3 for getSmsCode, which feeds the get-code control's text rather than
                    // any input.
                    updateRegistration(3, viewModelGetSmsCode);

                    if (viewModelGetSmsCode != null) {
                        // read viewModel.getSmsCode.get()
                        viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginModeStr
                        viewModelLoginModeStr = viewModel.loginModeStr;
                    }
                    updateRegistration(4, viewModelLoginModeStr);

                    if (viewModelLoginModeStr != null) {
                        // read viewModel.loginModeStr.get()
                        viewModelLoginModeStrGet = viewModelLoginModeStr.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordImportVisibility
                        viewModelPasswordImportVisibility = viewModel.passwordImportVisibility;
                    }
                    // The value goes straight to setVisibility, so it should be View.VISIBLE,
                    // INVISIBLE or GONE.
                    updateRegistration(5, viewModelPasswordImportVisibility);

                    if (viewModelPasswordImportVisibility != null) {
                        // read viewModel.passwordImportVisibility.get()
                        viewModelPasswordImportVisibilityGet = viewModelPasswordImportVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsImportVisibility
                        viewModelSmsImportVisibility = viewModel.smsImportVisibility;
                    }
                    updateRegistration(6, viewModelSmsImportVisibility);

                    if (viewModelSmsImportVisibility != null) {
                        // read viewModel.smsImportVisibility.get()
                        viewModelSmsImportVisibilityGet = viewModelSmsImportVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgetVisibility
                        viewModelForgetVisibility = viewModel.forgetVisibility;
                    }
                    // Slot 7 for the forget link's visibility, under the same null rules as the
                    // other observables.
                    updateRegistration(7, viewModelForgetVisibility);

                    if (viewModelForgetVisibility != null) {
                        // read viewModel.forgetVisibility.get()
                        viewModelForgetVisibilityGet = viewModelForgetVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc.countDownObservable
                        viewModelUcCountDownObservable = viewModel.uc.countDownObservable;
                    }
                    updateRegistration(8, viewModelUcCountDownObservable);

                    if (viewModelUcCountDownObservable != null) {
                        // read viewModel.uc.countDownObservable.get()
                        viewModelUcCountDownObservableGet = viewModelUcCountDownObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // Written when the user name, model or full-refresh bit is set. For example, typing
            // gives flags 0x1, and 0x1 & 0x601 = 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Watchers are installed only on a full refresh. Each later text change reaches its
            // inverse listener, which writes back into the current model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The two input groups get separate values, so the view model decides which one shows
            // for each login mode.
            this.mboundView2.setVisibility(viewModelPasswordImportVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView4.setVisibility(viewModelSmsImportVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetSmsCodeGet);
        }
        // All six click bindings share one condition because every command is read in the 0x600
        // block.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGetSmsCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelForgetPasswordOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelSwitchLoginModeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelExitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The flag is inverted: while the countdown is true the get-code control is disabled,
            // and a false or missing flag enables it.
            this.mboundView6.setEnabled(!viewModelUcCountDownObservableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Only the forget link's visibility is bound, from bit 0x80 or the model bits.
            this.mboundView7.setVisibility(viewModelForgetVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Written on 0x10 or the model bits. Clicks on the same view run the switch-mode
            // command bound above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLoginModeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.getSmsCode
        flag 4 (0x10L): viewModel.loginModeStr
        flag 5 (0x20L): viewModel.passwordImportVisibility
        flag 6 (0x40L): viewModel.smsImportVisibility
        flag 7 (0x80L): viewModel.forgetVisibility
        flag 8 (0x100L): viewModel.uc.countDownObservable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
