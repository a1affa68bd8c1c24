/*
 * Keeps one list row in step with an ItemRecentExamListVM: a LinearLayout root and two TextViews,
 * one showing the entity's template title and one its student score as a string, with the view
 * model's itemClick command on the root. Changes come in through setViewModel or through the
 * observable entity field. Each of these ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. The entity field is registered again on every pass, so the listener follows
 * whichever field the current view model holds.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a recent exam row: the exam title and the score, and the click that opens the paper.
 */
public class ItemRecentExamListBindingImpl extends ItemRecentExamListBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and gathers the three bound views into an array indexed 0 to 2, which
     * the private constructor casts. The null sIncludes and sViewsWithIds mean there are no
     * included layouts and no extra views to find by id.
     */
    public ItemRecentExamListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentExamListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can listen to; only slot 0, the
        // view model's entity field, is used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from bindings; the next
        // two views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full rebind, so the row is filled even if no view model is ever set;
        // it then gets null texts and a null click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside both the 0x6 and 0x7 masks in
                // executeBindings, so every view is rewritten, which is why plain assignment over
                // any pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the viewModel, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.ItemRecentExamListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.ItemRecentExamListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x6 mask (click command) and the 0x7 mask (texts), so a new view
            // model refreshes the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot 0 is
        // viewModel.entity. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.ListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.ListEntity> ViewModelEntity, int fieldId) {
        // An ObservableField reports set() with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes only the 0x7 mask, so swapping the entity rewrites the two texts
                    // but leaves the click command as it was.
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
            // Bits are read and cleared in one locked step, so a change arriving during this pass
            // sets fresh bits and asks for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.ItemRecentExamListVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.ListEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.ListEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetTemplateTitle = null;
        java.lang.String viewModelEntityGetStudentScore = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.entity
                    viewModelEntity = viewModel != null ? viewModel.entity : null;
                    // Re-registering each pass moves slot 0 onto the current entity field, or
                    // empties the slot when the view model or its field is null.
                    updateRegistration(0, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                        // read viewModel.entity.get().templateTitle
                        viewModelEntityGetTemplateTitle = viewModelEntityGet != null ? viewModelEntityGet.getTemplateTitle() : null;
                        // read String.valueOf(viewModel.entity.get().studentScore)
                        viewModelEntityGetStudentScore = viewModelEntityGet != null ? java.lang.String.valueOf(viewModelEntityGet.getStudentScore()) : null;
                    }
            }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2, which passes this mask and the 0x7
        // one, so the click and both texts are set. After an entity change alone it is 0x1, which
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetTemplateTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetStudentScore);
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
