/*
 * Concrete binding for activity_hs_chat that tracks pending work in a bit mask: 0x1 for a change
 * in the toolbar, 0x2 for a new view model and 0x4 for full invalidation. executeBindings clears
 * the mask under the lock, hands the view model to the toolbar when 0x2 or 0x4 is set, and always
 * executes the include.
 */
package com.melsatix.rongcloud.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.homeschool.HSChatVM;

public class ActivityHsChatBindingImpl extends ActivityHsChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root LinearLayout, and index 1 is the included
        // toolbar, which setIncludes attaches under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"library_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.library_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityHsChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHsChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the include is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LibraryLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is needed only for the mapping, so it is cleared; setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone is enough, since executeBindings tests
                // 0x6.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts, even when this binding's own mask is zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HSChatVM) variable);
        }
        else {
            // Any other variable id is refused, so setVariable returns false for it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HSChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LibraryLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LibraryLayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets the include bit; a specific property returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HSChatVM viewModel = mViewModel;
        // 0x6 matches a new view model (0x2) or a full invalidation (0x4); bit 0x1 alone skips
        // this step and only re-executes the include.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(include);
    }
}
