/*
 * Keeps the phone-verification screen's views and its VerifyPhoneViewModel in step in both
 * directions. The view model's phone, smsCode and getSmsCode fields are observed as local fields 0
 * to 2. Each change notification sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then refreshes only the views whose mask matches the collected bits. Text typed
 * into etPhone, the code EditText and tvGetSmsCode flows back into the same fields through three
 * InverseBindingListeners. The constructor calls invalidateAll, so the first pass installs the
 * text watchers and click commands as well as the text.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.ui.changePhone.fragment.VerifyPhoneViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentVerifyPhoneCgphoneBindingImpl extends FragmentVerifyPhoneCgphoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the phone listener, but for the code EditText (mboundView2) and
     * viewModel.smsCode, whose change marks bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifyPhoneViewModel viewModel = mViewModel;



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
    /**
     * Same flow for tvGetSmsCode and viewModel.getSmsCode, whose change marks bit 0x4. This view's
     * text is two-way bound even though the view also receives a click command.
     */
    private InverseBindingListener tvGetSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCode.get()
            //         is viewModel.getSmsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetSmsCode);
            // localize variables for thread safety
            // viewModel.getSmsCode != null
            boolean viewModelGetSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSmsCode
            android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
            // viewModel
            VerifyPhoneViewModel viewModel = mViewModel;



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
    // mDirtyFlags
    private long mDirtyFlags = -1;
    /**
     * Collects the layout's five tagged views into slots 0 to 4 and hands them to the private
     * constructor. No view is looked up by id, because sViewsWithIds is null.
     */
    public FragmentVerifyPhoneCgphoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneCgphoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed local fields (smsCode as 0, phone as 1, getSmsCode as 2). Passes
        // bindings[1] up as etPhone and bindings[3] as tvGetSmsCode.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each view that mapBindings located, leaving the tags free for other
        // uses.
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetSmsCode.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would show no model text and would
        // get no watcher or command.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 smsCode, 0x2 phone, 0x4 getSmsCode, 0x8 view model replaced,
     * 0x10 full refresh. Every mask tested in executeBindings contains 0x10, so assigning it alone
     * refreshes everything. The assignment also replaces the all-ones starting value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Field id 0 is the whole-value notification an ObservableField sends on set. Only that id
        // marks 0x1 and returns true to request a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as for smsCode, marking 0x2 for phone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
        // Same rule, marking 0x4 for getSmsCode.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getSmsCodeOnClickCommand
        BindingCommand viewModelGetSmsCodeOnClickCommand = null;
        // viewModel.nextOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextOnClickCommand = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.smsCode
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel
        VerifyPhoneViewModel viewModel = mViewModel;
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.getSmsCode.get()
        java.lang.String viewModelGetSmsCodeGet = null;
        // viewModel.getSmsCode
        android.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;

        // 0x1f is the union of all five bits. Each block below reads its field only when its own
        // mask matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a smsCode change, a replaced model or a full refresh. Example: typing
            // into the code field sets only 0x1. This block and the mboundView2 update then run,
            // while the phone, command and getSmsCode blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSmsCode = viewModel.smsCode;
                }
                // Re-registers local field 0 on the current smsCode object, or unregisters it when
                // that object is null. This stops a replaced model's old field from still
                // notifying this binding.
                updateRegistration(0, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            // 0x1a covers a phone change (0x2) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhone = viewModel.phone;
                }
                // Moves local field 1 to the current phone field, or drops it when there is none.
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The commands are plain fields, not observables. They are refetched only when the
            // model is replaced or everything is refreshed (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSmsCodeOnClickCommand = viewModel.getSmsCodeOnClickCommand;





                    viewModelNextOnClickCommand = viewModel.nextOnClickCommand;
                }
            }
            // 0x1c covers a getSmsCode change (0x4) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetSmsCode = viewModel.getSmsCode;
                }
                // Moves local field 2 to the current getSmsCode field, or drops it when null.
                updateRegistration(2, viewModelGetSmsCode);


                if (viewModelGetSmsCode != null) {
                        // read viewModel.getSmsCode.get()
                        viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                }
            }
        }
        // Writes the phone text. The adapter skips the write when the contents already match,
        // which ends the round trip started by the inverse listener.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The watchers are attached only on a full refresh (0x10), never on narrower changes.
        // After that, each text change reaches its InverseBindingListener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGetSmsCode, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , tvGetSmsCodeandroidTextAttrChanged);
        }
        // Shows smsCode in the code EditText, or null text when the model or field is missing.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        // Binds the Button (mboundView4) to nextOnClickCommand and tvGetSmsCode to
        // getSmsCodeOnClickCommand. With no model, both receive null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, viewModelNextOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetSmsCode, viewModelGetSmsCodeOnClickCommand, false);
        }
        // Refreshes tvGetSmsCode's text whenever getSmsCode, the model or everything changes.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvGetSmsCode, viewModelGetSmsCodeGet);
        }
    }
}
