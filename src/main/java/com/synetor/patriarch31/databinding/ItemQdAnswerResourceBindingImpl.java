/*
 * Binds one answer-resource row to an ItemQDAnswerResourceVM. The root LinearLayout gets the view
 * model's itemClick command, and the TextView gets the file path of the attachment held in the
 * observed entity field. Setters and change callbacks only set dirty bits and request a rebind.
 * executeBindings takes and clears the mask, then uses sub-masks so it redoes only the work those
 * bits need. Bit 0x1 marks the entity field, 0x2 the view model and 0x4 a full invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one resource of an answer: the row runs itemClick and the TextView shows the file path.
 */
public class ItemQdAnswerResourceBindingImpl extends ItemQdAnswerResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemQdAnswerResourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two tagged views: slot 0 is the root row and slot 1 is the path TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQdAnswerResourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the view model's entity field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x6 and 0x7, so a full invalidation rebinds both the
                // click command and the text.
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
        // Id 2 is viewModel; other ids change nothing and return false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerResourceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerResourceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model brings a new entity field and command, so 0x2 falls inside both
            // masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.QuestionEntity.AttachmentsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.QuestionEntity.AttachmentsEntity> ViewModelEntity, int fieldId) {
        // Only a whole-value change, field id 0, marks the text dirty; returning true asks the
        // base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that lands during binding sets new bits and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityFilePath = null;
        com.synetor.patriarch31.entity.QuestionEntity.AttachmentsEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.QuestionEntity.AttachmentsEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerResourceVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the entity bit, so itemClick is read only for a new view model or a
            // full invalidation; an entity-only change gives 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot-0 listener to the current entity field, or drops it when there is
                // no view model.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // The path stays null if the view model, the field or the held attachment is null,
                // and that null is what the TextView receives.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().filePath
                    viewModelEntityFilePath = viewModelEntityGet.getFilePath();
                }
        }
        // Has to match the 0x6 test above; otherwise an entity-only change would bind a command
        // that was never read and is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, because 0x7 covers all three.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityFilePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
