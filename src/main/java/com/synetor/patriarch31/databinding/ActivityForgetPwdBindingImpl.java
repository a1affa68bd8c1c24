/*
 * Concrete binding for the forgot-password screen whose only data-driven work is handing its view
 * model to the included white toolbar as the toolbar view model. Three dirty bits track a change
 * reported by the include, a new view model and a full refresh. setViewModel and invalidateAll set
 * bits and request a rebind; executeBindings clears them under the lock, pushes the model into the
 * toolbar when the model or refresh bit is set, and then flushes the toolbar's own pending
 * bindings. The step labels and fragment container are only exposed to code.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_forget_pwd: only the toolbar include is bound; the steps are switched from code.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, because index 0 is the root layout and index 1 is the included toolbar.
        // setIncludes(0, ...) declares that the root holds the layout_toolbar_white include at
        // binding index 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white"},
            new int[] {1},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar_white});
        // Views that have ids but no expressions take indices 2 to 4 after the include. That is
        // why mapBindings is asked for 5 slots and the constructor reads bindings[2] to
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synetor.patriarch31.R.id.tv_step_one, 2);
        sViewsWithIds.put(com.synetor.patriarch31.R.id.tv_step_two, 3);
        sViewsWithIds.put(com.synetor.patriarch31.R.id.fragment_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General

    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the include, which onFieldChange
        // maps to the 0x1 bit.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.synetor.patriarch31.databinding.LayoutToolbarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass pushes the current model,
        // possibly null, into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only 0x4, which still passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar binding too, so a full refresh of this screen also reruns every
        // toolbar expression.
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
        // Pending work in the toolbar counts as pending here, since executeBindings flushes it
        // through executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.resetPwd.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.resetPwd.ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model reference changed. For example, flags 0x2 give 0x2 & 0x6 =
            // 0x2, so the next pass hands the new model to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarWhiteBinding Include, int fieldId) {
        // Only a whole-object change of the toolbar binding sets 0x1; any other field id returns
        // false and nothing is marked. On its own, 0x1 fails the 0x6 test, so such a pass only
        // runs executeBindingsOn.
        if (fieldId == com.synetor.patriarch31.BR._all) {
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
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. A change arriving while bindings run
            // then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.resetPwd.ResetPwdViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not its model was
        // replaced.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
