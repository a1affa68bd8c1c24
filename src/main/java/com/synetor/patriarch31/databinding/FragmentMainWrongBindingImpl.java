/*
 * Connects a WrongViewModel to the fragment_main_wrong layout, whose only bindings are click
 * commands on the add and filter images. It observes no fields, with zero local slots and an
 * onFieldChange that always returns false. A rebind therefore comes only from setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2). executeBindings takes those bits and, when either is set, reads
 * both commands from the view model and attaches them to the two images.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.fragment.wrong.WrongViewModel;

public class FragmentMainWrongBindingImpl extends FragmentMainWrongBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These id-found views take slots 3 and 4; slots 0 to 2 are the tagged root and the two
        // images.
        sViewsWithIds.put(R.id.tl_3, 3);
        sViewsWithIds.put(R.id.fl_change, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainWrongBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainWrongBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views are passed in the base constructor's order: slots 4, 1,
        // 2 and then 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            );
        // Only the two bound images and the root carry tags, so only they are cleared.
        this.ivWrongAdd.setTag(null);
        this.ivWrongFiltrate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the next pass reattaches both commands.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable this layout accepts; any other id returns false.
        if (2 == variableId) {
            setViewModel((WrongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WrongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so a new model reattaches both commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFiltrateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddWrongPersonClick = null;
        com.synetor.patriarch31.ui.main.fragment.wrong.WrongViewModel viewModel = mViewModel;

        // If viewModel is null, both commands stay null and the images receive null commands.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filtrateClick
                    viewModelFiltrateClick = viewModel.filtrateClick;
                    // read viewModel.addWrongPersonClick
                    viewModelAddWrongPersonClick = viewModel.addWrongPersonClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Add and filter each get their own command; both calls run together whenever either
            // bit is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWrongAdd, viewModelAddWrongPersonClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWrongFiltrate, viewModelFiltrateClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
