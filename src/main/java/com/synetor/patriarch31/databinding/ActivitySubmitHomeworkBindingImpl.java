/*
 * Applies a SubmitHomeworkVM to the submission screen: the submit button gets the model's
 * submitClick command, and the toolbar and selected-picture includes both receive the model
 * itself. A new model sets bit 0x4 and a full invalidation sets 0x8; either one makes
 * executeBindings re-read the command and pass the model to both includes, and then each include's
 * own pending bindings run. Changes reported by the includes set only bits 0x1 or 0x2, which no
 * view update here tests, so they lead only to those trailing include passes.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The constructor maps five slots and then invalidates everything, so the first pass binds all
 * views.
 */
public class ActivitySubmitHomeworkBindingImpl extends ActivitySubmitHomeworkBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Indices 0-2 are bound views and 3-4 are the includes.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include lives inside slot 0, the root layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The picture include lives inside slot 1, the inner layout, not directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_picture"},
            new int[] {4},
            new int[] {R.layout.layout_selected_picture});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    /**
     * Bit 0x1 is the toolbar, 0x2 the picture include, 0x4 the view model, and 0x8 is a full
     * rebind.
     */
    private long mDirtyFlags = -1;


    private ActivitySubmitHomeworkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, slot 0 for the toolbar binding and slot 1 for the picture
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[3]
            , (com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Each bound view's tag, which mapBindings used to find it, is cleared.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySubmitHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from the view tree, and the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x8, so this one bit forces a full
            // pass.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        // Both includes are invalidated, since their views are bound in their own passes.
        selectedPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        // Either include with outstanding work makes this binding report pending work.
        if (selectedPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // anything else returns false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.submitHomework.SubmitHomeworkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.submitHomework.SubmitHomeworkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bits already set by the includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        selectedPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 the picture binding; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPicture((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPicture(com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding SelectedPicture, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.submitHomework.SubmitHomeworkVM viewModel = mViewModel;
        BindingCommand submitClickSubmitCommand = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the command stays null, and that null is what the button
                // receives.
                if (viewModel != null) {
                    // read SubmitHomeworkVM.submitClick
                    submitClickSubmitCommand = viewModel.submitClick;
                }
        }
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so the toolbar,
        // the button and the picture include are all rebound; flags of 0x1 alone give zero and
        // skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView2, submitClickSubmitCommand, false);
            ((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding)this.selectedPicture).setSelectedPictureVM(viewModel);
        }
        // The include passes run last, after both includes have received the current view model.
        executeBindingsOn(include);
        executeBindingsOn(selectedPicture);
    }
}
