/*
 * Keeps one list-item row in step with an ItemWrongFiltrateVM. The TextView shows the filtrate
 * bean's name, takes its background and text color from the checked flag, and runs the item-click
 * command when tapped. Setting the view model sets a bit in mDirtyFlags and asks for a rebind, and
 * so does a change in either observable field. executeBindings later takes and clears those bits
 * under the instance lock and redoes only the view updates whose bits are set. The two observable
 * fields are watched through listener slots 0 and 1, which onFieldChange maps back to bits.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter;
import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWrongFiltrateBindingImpl extends ItemWrongFiltrateBinding {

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
     * mapBindings collects the layout's two views into an array. Index 0 is the root LinearLayout
     * and index 1 is the TextView, and the private constructor casts them in that order.
     */
    public ItemWrongFiltrateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWrongFiltrateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved, matching the two updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first rebind fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 3 alone is enough for a full refresh,
                // because the masks 0xc, 0xd and 0xe all include it.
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
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model itself. It is in all three masks, so a new model
            // refreshes the text, the colors and the click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for filtrateBean and 1 for
        // checked. A true return means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiltrateBean((android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFiltrateBean(android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> ViewModelFiltrateBean, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the row dirty. Other ids
        // return false and leave the flags untouched.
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
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // update sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedTextColor = 0;
        int viewModelCheckedBackground = 0;
        java.lang.String viewModelFiltrateBeanName = null;
        android.databinding.ObservableBoolean viewModelCheckedObservable = null;
        boolean viewModelChecked = false;
        android.databinding.ObservableField<com.synetor.patriarch31.bean.FiltrateBean> viewModelFiltrateBean = null;
        com.synetor.patriarch31.bean.FiltrateBean viewModelFiltrateBeanGet = null;
        com.synetor.patriarch31.ui.wrongFiltrate.ItemWrongFiltrateVM viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;

        // Example: after only checked fires, dirtyFlags is 0x2. Both 0x2 & 0xc and 0x2 & 0xd are
        // 0, so the click command and the text are left alone. 0x2 & 0xe is nonzero, so the colors
        // are redone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.filtrateBean
                    viewModelFiltrateBean = viewModel.filtrateBean;
                }
                // Re-registers slot 0 against the field the view model holds now, so if the
                // ObservableField instance is swapped, the new one is the one that reports later
                // changes.
                updateRegistration(0, viewModelFiltrateBean);


                if (viewModelFiltrateBean != null) {
                    // read viewModel.filtrateBean.get()
                    viewModelFiltrateBeanGet = viewModelFiltrateBean.get();
                }


                if (viewModelFiltrateBeanGet != null) {
                    // read viewModel.filtrateBean.name
                    viewModelFiltrateBeanName = viewModelFiltrateBeanGet.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelCheckedObservable = viewModel.checked;
                }
                updateRegistration(1, viewModelCheckedObservable);


                if (viewModelCheckedObservable != null) {
                    // read viewModel.checked.get()
                    viewModelChecked = viewModelCheckedObservable.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // With a null view model or a null checked field, viewModelChecked stays false.
                // The row then gets the unchecked background and the secondary text color, not
                // resource id 0.
                viewModelCheckedTextColor = ((viewModelChecked) ? (R.color.colorPrimary) : (R.color.font_secondary));
                viewModelCheckedBackground = ((viewModelChecked) ? (R.drawable.shape_circle_corner_checked) : (R.drawable.shape_circle_corner_unchecked));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFiltrateBeanName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setBackgroundResource(this.mboundView1, viewModelCheckedBackground);
            ViewAdapter.setTextColor(this.mboundView1, viewModelCheckedTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filtrateBean
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.checked
    flag mapping end*/
}
