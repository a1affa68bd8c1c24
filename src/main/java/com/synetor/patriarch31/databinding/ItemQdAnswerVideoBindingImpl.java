/*
 * Binds one video attachment row. The view model's click command goes to the container layout, and
 * its observable attachment entity supplies the cover image and the duration text. setViewModel
 * and the observed entity field each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and updates only what they cover.
 * The bits are 0x1 entity changed, 0x2 view model replaced and 0x4 everything invalid.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerVideoVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemQdAnswerVideoBindingImpl extends ItemQdAnswerVideoBinding {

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
    private final LinearLayout rootView;
    @NonNull
    private final RelativeLayout containerView;
    @NonNull
    private final ImageView coverView;
    @NonNull
    private final TextView durationView;

    // StateFields
    private long mDirtyFlags = -1L;
    public ItemQdAnswerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views come back in tag order: root, container, cover image, duration
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQdAnswerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds viewModel.entity.
        super(bindingComponent, root, 1
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.containerView = (RelativeLayout) bindings[1];
        this.containerView.setTag(null);
        this.coverView = (ImageView) bindings[2];
        this.coverView.setTag(null);
        this.durationView = (TextView) bindings[3];
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so a full invalidation rebinds the click
                // command as well as the cover and duration.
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
        // Only variable id 2, the view model, is accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((ItemQDAnswerVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemQDAnswerVideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which is inside masks 0x6 and 0x7, so both the click command and the
            // entity views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<QuestionEntity.AttachmentsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<QuestionEntity.AttachmentsEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the entity dirty. Other ids return false.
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
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so changes made during binding
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionEntity.AttachmentsEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetDuration = null;
        ItemQDAnswerVideoVM viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;
        ObservableField<QuestionEntity.AttachmentsEntity> viewModelEntity = null;
        java.lang.String viewModelEntityGetCover = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The click command is re-read only for a new view model or a full invalidation.
                // An entity change alone gives 0x1 & 0x6 = 0 and keeps the current listener.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }
                // The entity is read whenever any bit is set, so the slot 0 registration always
                // follows the current view model, or is dropped when there is none.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null view model, field or entity leaves the cover and duration null, which
                    // clears both views.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().duration
                        viewModelEntityGetDuration = viewModelEntityGet.getDuration();
                        // read viewModel.entity.get().cover
                        viewModelEntityGetCover = viewModelEntityGet.getCover();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When there is no view model, a null command is passed to the container.
            ViewAdapter.onClickCommand(this.containerView, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes 0 as the resource argument here, where the teacher avatar passes a mipmap.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverView, viewModelEntityGetCover, 0);
            TextViewBindingAdapter.setText(this.durationView, viewModelEntityGetDuration);
        }
    }


}
