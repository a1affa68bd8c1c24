/*
 * Applies a TransciptVM to the transcript title bar. The back image and the class-name layout get
 * the model's click commands, and the text view shows the current value of the model's titleText.
 * titleText is watched through local field 0, so a new title sets bit 0x1, a new model sets 0x2
 * and a full invalidation sets 0x4. executeBindings takes and clears these bits and re-reads only
 * what they touch, so a title change alone updates the text without rebinding the click commands.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

/**
 * Binds the transcript title bar: the back button, and the class name that opens the class picker.
 * The title bar (toolbar), the tabs (tl_1) and the fragment container (fl_change) are id-only views.
 */
public class ActivityTransciptBindingImpl extends ActivityTransciptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views take slots 4 to 6, after the four bound views in slots 0 to 3, and are
        // handed to the base class as fields.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tl_1, 5);
        sViewsWithIds.put(R.id.fl_change, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTransciptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four bound views plus the three id-only views passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransciptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed titleText.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The tags by which mapBindings found the bound views are cleared.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the click commands and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x7, 0x6) contains 0x4, so this bit alone
                // forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is handled, the same id that setViewModel reports; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.transcipt.TransciptVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.transcipt.TransciptVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending title change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the titleText field registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(android.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only field id 0 marks the title dirty; other ids are ignored.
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
        // The flags are copied and cleared under the lock, so a title change during the pass sets
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.transcipt.TransciptVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClassSelectOnClick = null;
        java.lang.String viewModelTitleTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click commands are re-read only for a new model or a full rebind; with a null
            // model both stay null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.classSelectOnClick
                        viewModelClassSelectOnClick = viewModel.classSelectOnClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.titleText
                    viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                    // Re-registers on the current titleText, or drops the watch when the model or
                    // the field is null, so only the shown model's title triggers onFieldChange.
                    updateRegistration(0, viewModelTitleText);

                    // A null field leaves the text null.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // Example: flags of 0x1 from a title change give 0x1 & 0x6 == 0, so the click commands are
        // not set again, while 0x1 & 0x7 is nonzero and the text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClassSelectOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the value read during this pass; a null model or field gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
