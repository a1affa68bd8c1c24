/*
 * Implements the address book row. It shows the entity's account name and phone in two TextViews,
 * and attaches the view model's two BindingCommands as click handlers on two more views. The
 * entity field and its current value are observed under local ids 0 and 1, and their callbacks set
 * bits 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings re-reads the
 * entity chain on any bit, but reads the commands only on a new model or a full invalidation. With
 * no included layout, pending work is just the dirty word.
 */
package com.melsatix.rongcloud.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.entity.AddressBookEntity;
import com.melsatix.rongcloud.homeschool.addressbook.AddressItemBookVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeSchoolAddressBookBindingImpl extends ItemHomeSchoolAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills just the five bound views at
        // indices 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ItemHomeSchoolAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeSchoolAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the entity ObservableField and 1 for the entity value.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full invalidation; it lies in both masks, 0xf and 0xc, so
                // every view is rebound.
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
        if (BR.viewModel == variableId) {
            setViewModel((AddressItemBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressItemBookVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model rereads the texts and reattaches both click
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot given to updateRegistration back to its callback; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<AddressBookEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((AddressBookEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<AddressBookEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the entity always sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks the value dirty; a notification for one property returns false and the
     * row text is not refreshed.
     */
    private boolean onChangeViewModelEntityGet(AddressBookEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears under the lock, so bits set after this point are kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<AddressBookEntity> viewModelEntity = null;
        AddressBookEntity viewModelEntityGet = null;
        String viewModelEntityAccountName = null;
        String viewModelEntityPhone = null;
        BindingCommand viewModelAdMsgClick = null;
        BindingCommand viewModelAdPhoneClick = null;
        AddressItemBookVM viewModel = mViewModel;

        // Mask 0xf covers every bit, so this test and the nested one always agree: any change
        // recomputes the texts.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Re-registration moves the observer to the current field, or drops it when
                    // the model or the field is null.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    updateRegistration(1, viewModelEntityGet);


                    // With a null entity, both strings stay null and the TextViews receive null
                    // text.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().accountName
                        viewModelEntityAccountName = viewModelEntityGet.getAccountName();
                        // read viewModel.entity.get().phone
                        viewModelEntityPhone = viewModelEntityGet.getPhone();
                    }
            }
            // Example: entity.set(e) sets 0x1. Since 0x1 & 0xf is nonzero, the texts update. Since
            // 0x1 & 0xc is zero, the commands are not read and the handlers already attached stay
            // in place.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adMsgClick
                        viewModelAdMsgClick = viewModel.adMsgClick;
                        // read viewModel.adPhoneClick
                        viewModelAdPhoneClick = viewModel.adPhoneClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityAccountName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The commands come from the model, so a null model passes null commands to
            // ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAdMsgClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelAdPhoneClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
