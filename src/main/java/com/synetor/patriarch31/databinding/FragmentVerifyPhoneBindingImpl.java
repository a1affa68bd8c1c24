/*
 * Keeps the verify-phone screen in step with its VerifyPhoneViewModel in both directions. Model
 * fields phone, smsCode and getSmsCode are observed through three registration slots. A change
 * sets a bit in mDirtyFlags, and executeBindings later pushes only the affected values into the
 * views. In the other direction, text watchers installed on the first full pass copy typed text
 * back into those same fields. Every read and write of mDirtyFlags is synchronized on the binding,
 * so bits set while a pass runs are kept for the next pass.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because all five views are found through their binding tags, with no included
     * layouts and no views looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is the SMS-code EditText, two-way bound to viewModel.smsCode. mboundView4 is the
     * button that gets nextOnClickCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every etPhone text change and copies the text into viewModel.phone. The edit is
        // dropped silently when the view model or its phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting phone fires onChangeViewModelPhone, which marks bit 0x2 and
                    // schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips text that already matches, so the round
                    // trip stops there.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the phone listener, but from the SMS-code EditText into viewModel.smsCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvGetSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path again, but for tvGetSmsCode. Although it is a plain TextView, any change to
        // its text is written into viewModel.getSmsCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCode.get()
            //         is viewModel.getSmsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetSmsCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSmsCode != null
            boolean viewModelGetSmsCodeJavaLangObjectNull = false;
            // viewModel
            com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel.getSmsCode
            android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetSmsCode = viewModel.getSmsCode;

                viewModelGetSmsCodeJavaLangObjectNull = (viewModelGetSmsCode) != (null);
                if (viewModelGetSmsCodeJavaLangObjectNull) {




                    viewModelGetSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 5 views in the order the private constructor expects: 0 root
     * LinearLayout, 1 etPhone, 2 SMS-code EditText, 3 tvGetSmsCode, 4 button.
     */
    public FragmentVerifyPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 smsCode, 1 phone, 2 getSmsCode. This numbering
        // must match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing tags removes the markers mapBindings used to find the views; setRootTag then
        // links the root back to this binding.
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetSmsCode.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings reads every field and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1 and is replaced here, not OR-ed, with 0x10. Bit 0x10 is in every
     * read mask of executeBindings and is the only bit that installs the text watchers.
     */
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
            // Returns true while any bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id setViewModel announces, is accepted; any other id returns
        // false. A non-null value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: the next pass unregisters all three fields and sets the texts and
     * commands to null.
     */
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new model makes every field and command be read
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // ObservableField.set reports fieldId 0. The bit set is the slot index as a power of two:
        // slot 0 gives 0x1, slot 1 gives 0x2, slot 2 gives 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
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
        // Takes and clears the flags in one locked step, so changes arriving during this pass set
        // fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsCodeGet = null;
        com.synetor.patriarch31.ui.resetPwd.fragment.VerifyPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelGetSmsCodeOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand viewModelNextOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
        java.lang.String viewModelGetSmsCodeGet = null;

        // 0x1f is the union of all five bits. Each inner mask is one field's bit plus 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.smsCode;
                        }
                        // Registering again on each read moves the listener from an old smsCode
                        // field to the current one, or drops it when the field is null.
                        updateRegistration(0, viewModelSmsCode);

                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
                }
                // Example: after phone.set("123"), dirtyFlags is 0x2. Only this block and the
                // etPhone setText run, because 0x2 misses the 0x19, 0x18 and 0x1c masks.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(1, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                // The commands have no observable slot, so they are read again only when the model
                // changes or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSmsCodeOnClickCommand
                            viewModelGetSmsCodeOnClickCommand = viewModel.getSmsCodeOnClickCommand;
                            // read viewModel.nextOnClickCommand
                            viewModelNextOnClickCommand = viewModel.nextOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSmsCode
                            viewModelGetSmsCode = viewModel.getSmsCode;
                        }
                        updateRegistration(2, viewModelGetSmsCode);

                        if (viewModelGetSmsCode != null) {
                            // read viewModel.getSmsCode.get()
                            viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The locals stay null when the model or field is null, so the views are cleared
            // rather than keeping stale text.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The watchers are attached once. The listener objects read mViewModel each time they
        // fire, so they follow later model swaps without being installed again.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = this.etPhoneandroidTextAttrChanged;
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = this.mboundView2androidTextAttrChanged;
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.InverseBindingListener tvGetSmsCodeandroidTextAttrChanged = this.tvGetSmsCodeandroidTextAttrChanged;
            TextViewBindingAdapter.setTextWatcher(this.tvGetSmsCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvGetSmsCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are taken from the current model only under bits 0x8 or 0x10; a null model
            // passes null for both.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelNextOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetSmsCode, viewModelGetSmsCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When this text differs, tvGetSmsCode's watcher fires and writes the same text into
            // getSmsCode. The following pass finds it unchanged and skips it.
            TextViewBindingAdapter.setText(this.tvGetSmsCode, viewModelGetSmsCodeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.getSmsCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
