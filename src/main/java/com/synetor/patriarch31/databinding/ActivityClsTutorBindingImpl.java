/*
 * Binds the live classroom layout, which has no expressions to evaluate. The constructor looks up
 * four views by id and hands them to the base class, and the view model is only stored. The dirty
 * flag still works as usual: hasPendingBindings stays true until executeBindings clears it, though
 * executeBindings writes nothing to the views.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.cls.ClsTutorViewModel;

/**
 * Binds the live classroom layout; the layout has no binding expressions, so only the views with
 * ids are looked up and the view model is held.
 */
public class ActivityClsTutorBindingImpl extends ActivityClsTutorBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Binding slots 1 to 4, which the private constructor casts to the base class's view
        // types.
        sViewsWithIds.put(R.id.av_root_view, 1);
        sViewsWithIds.put(R.id.mul_hvDraw, 2);
        sViewsWithIds.put(R.id.mul_les_status, 3);
        sViewsWithIds.put(R.id.mul_surfaceView_student, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityClsTutorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClsTutorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.melsatix.mycls.tencent.views.LivingVideoView) bindings[1]
            , (com.melsatix.mycls.tencent.widgets.HandWriteWidgetMultiply) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.SurfaceView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single all-dirty bit; it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
        // 2 is the value of BR.viewModel, so this is the only variable accepted.
        if (2 == variableId) {
            setViewModel((ClsTutorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClsTutorViewModel ViewModel) {
        // Stores the view model without setting a flag or requesting a rebind, since no view reads
        // it; getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, since no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
