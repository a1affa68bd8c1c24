/*
 * Binds one filter-option row: a LinearLayout root holding a TextView whose text, background
 * drawable, text color and click command come from an ItemWorkFiltrateVM. The view model's
 * filtrateBean and checked observables are registered in listener slots 0 and 1. Their change
 * callbacks, setViewModel and invalidateAll each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * groups whose mask overlaps them, so a checked toggle restyles the TextView without resetting its
 * text.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM;

public class ItemWorkFiltrateBindingImpl extends ItemWorkFiltrateBinding {

    /**
     * Null because the layout includes no other binding layouts, and sViewsWithIds is null because
     * every bound view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root and fills a two-slot array with the tagged views, which the
     * private constructor then unpacks.
     */
    public ItemWorkFiltrateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWorkFiltrateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full bind; the all-ones initializer of mDirtyFlags has already run and is replaced there
        // by 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; it lies inside every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0xc), so all three view groups are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((ItemWorkFiltrateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorkFiltrateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; like 0x8 it lies in every mask, so all views are
            // refreshed from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for filtrateBean, 1 for
        // checked; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiltrateBean((android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiltrateBean(android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> ViewModelFiltrateBean, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; other field ids
        // return false and ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFiltrateBeanName = null;
        com.synetor.patriarch31.bean.FiltrateBean viewModelFiltrateBeanGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> viewModelFiltrateBean = null;
        boolean viewModelCheckedGet = false;
        android.databinding.ObservableBoolean viewModelChecked = null;
        int viewModelCheckedViewMboundView1BackgroundResources = 0;
        int viewModelCheckedViewMboundView1ColorInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = null;
        com.synetor.patriarch31.ui.workFiltrate.ItemWorkFiltrateVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is bits 0x1, 0x4 and 0x8: the text depends on filtrateBean and the view
                // model but not on checked. For example a checked change sets only 0x2, and 0x2 &
                // 0xd is 0, so the name is not reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.filtrateBean
                            viewModelFiltrateBean = viewModel.filtrateBean;
                        }
                        // Registering the current observable, even when null, keeps slot 0 tied to
                        // whichever view model is set now.
                        updateRegistration(0, viewModelFiltrateBean);


                        if (viewModelFiltrateBean != null) {
                            // read viewModel.filtrateBean.get()
                            viewModelFiltrateBeanGet = viewModelFiltrateBean.get();
                        }


                        if (viewModelFiltrateBeanGet != null) {
                            // read viewModel.filtrateBean.get().name
                            viewModelFiltrateBeanName = viewModelFiltrateBeanGet.getName();
                        }
                }
                // Mask 0xe is bits 0x2, 0x4 and 0x8. With a null view model or checked observable
                // the value stays false, so the row gets the unchecked drawable and the
                // font_secondary color.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.checked;
                        }
                        updateRegistration(1, viewModelChecked);


                        if (viewModelChecked != null) {
                            // read viewModel.checked.get()
                            viewModelCheckedGet = viewModelChecked.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCheckedGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.checked.get() ? colorPrimary : font_secondary
                        viewModelCheckedViewMboundView1ColorInt = ((viewModelCheckedGet) ? (R.color.colorPrimary) : (R.color.font_secondary));
                        // read viewModel.checked.get() ? shape_circle_corner_checked : shape_circle_corner_unchecked
                        viewModelCheckedViewMboundView1BackgroundResources = ((viewModelCheckedGet) ? (R.drawable.shape_circle_corner_checked) : (R.drawable.shape_circle_corner_unchecked));
                }
                // Mask 0xc holds only the view-model and invalidate bits: itemClick is read as a
                // plain field, not an observable, so only a new view model or a full invalidate
                // rereads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            itemClickCommand = viewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFiltrateBeanName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setBackgroundResource(this.mboundView1, viewModelCheckedViewMboundView1BackgroundResources);
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView1, viewModelCheckedViewMboundView1ColorInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
