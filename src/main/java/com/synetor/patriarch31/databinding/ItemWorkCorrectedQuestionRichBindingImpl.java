/*
 * Keeps a question row in sync with its view model: the question serial goes into one TextView as
 * plain text, and the rich text goes into another through the HTML adapter. Changes arrive either
 * as a new view model from setViewModel or as value changes on the model's two
 * ObservableField<String> members, reported through onFieldChange. Each path sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, re-registers listeners on them and pushes the
 * values to the views.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemQuestionRichVM;

public class ItemWorkCorrectedQuestionRichBindingImpl extends ItemWorkCorrectedQuestionRichBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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

    public ItemWorkCorrectedQuestionRichBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views (the LinearLayout root and two TextViews) into an
        // array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkCorrectedQuestionRichBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is richText and slot 1 is questionSerial,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        // Clears the tag each view carried from the layout, so no stale tag remains once the view
        // is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Forces a first full bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no field owns; both masks 0xd and 0xe contain it, so every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable; any other id returns false to signal that this layout
        // has no such variable.
        if (2 == variableId) {
            setViewModel((WorkCorrectedItemQuestionRichVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkCorrectedItemQuestionRichVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 2 changed, then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for richText, 1 for
        // questionSerial, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRichText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionSerial((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRichText(android.databinding.ObservableField<java.lang.String> ViewModelRichText, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the bit set and true
        // returned, telling the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionSerial(android.databinding.ObservableField<java.lang.String> ViewModelQuestionSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionSerialGet = null;
        com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemQuestionRichVM viewModel = mViewModel;
        java.lang.String viewModelRichTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRichText = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuestionSerial = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a richText change alone leaves flags 0x1, and 0x1 & 0xd is non-zero while
            // 0x1 & 0xe is zero, so only the rich text is read and rendered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.richText;
                }
                // Called even with null, which drops the listener on an earlier view model's field
                // so its changes stop reaching this binding.
                updateRegistration(0, viewModelRichText);

                if (viewModelRichText != null) {
                    // read viewModel.richText.get()
                    viewModelRichTextGet = viewModelRichText.get();
                }
            }
            // Example: flags 0x2 from a serial change match 0xe but not 0xd, so the rich text view
            // is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionSerial
                    viewModelQuestionSerial = viewModel.questionSerial;
                }
                updateRegistration(1, viewModelQuestionSerial);

                if (viewModelQuestionSerial != null) {
                    // read viewModel.questionSerial.get()
                    viewModelQuestionSerialGet = viewModelQuestionSerial.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or field leaves the value null, and it is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionSerialGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The rich text goes through the library HTML adapter instead of plain setText.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setHtml(this.mboundView2, viewModelRichTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.richText
        flag 1 (0x2L): viewModel.questionSerial
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
