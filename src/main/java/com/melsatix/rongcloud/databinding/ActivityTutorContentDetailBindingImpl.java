/*
 * Implements the tutor content detail binding. It shows the entity's title, teacher name, begin
 * date and content in four TextViews, sets a fifth TextView's visibility from masterValue, and
 * passes the view model to the included toolbar. Each observed source has a local field id, and
 * that source's change callback sets its own dirty bit. setViewModel and invalidateAll set bits of
 * their own. executeBindings re-reads only the groups whose mask matches the dirty bits and
 * re-registers observers on what it read. It then applies the values and runs the toolbar's
 * bindings last.
 */
package com.melsatix.rongcloud.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBinding;
import com.melsatix.rongcloud.BR;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.entity.TutorContentDetailEntity;
import com.melsatix.rongcloud.tutor.TutorContentDetailVM;

public class ActivityTutorContentDetailBindingImpl extends ActivityTutorContentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 5 are the bound TextViews, 6 is the included toolbar
        // and 7 is the ll_content view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"library_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.library_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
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
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityTutorContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTutorContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LibraryLayoutToolbarBinding) bindings[6]
            , (LinearLayout) bindings[7]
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit alone. Bit 0x20 lies in every mask tested in
                // executeBindings, so all groups are recomputed.
                mDirtyFlags = 0x20L;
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
        // Pending work in the toolbar counts as pending here, because this binding runs the
        // toolbar's bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TutorContentDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TutorContentDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 also lies in every mask, so a new model refreshes the texts, the visibility
            // and the toolbar.
            mDirtyFlags |= 0x10L;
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
        // Maps the local field id given to updateRegistration back to its callback; an unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<TutorContentDetailEntity>) object, fieldId);
            case 1 :
                return onChangeInclude((LibraryLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMasterValue((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((TutorContentDetailEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<TutorContentDetailEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so any replacement of the entity sets bit 0x1
        // and refreshes the text group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LibraryLayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMasterValue(ObservableInt ViewModelMasterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(TutorContentDetailEntity ViewModelEntityGet, int fieldId) {
        // Only a whole-object notification on the entity value dirties the text group; a
        // notification for a single property id returns false, and the texts stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Every local starts null or 0. A null link in a computed group therefore yields null
        // text, or visibility 0, which is View.VISIBLE.
        ObservableField<TutorContentDetailEntity> viewModelEntity = null;
        TutorContentDetailEntity viewModelEntityGet = null;
        String viewModelEntityTitle = null;
        String viewModelEntityTeacherName = null;
        String viewModelEntityBeginDate = null;
        String viewModelEntityContent = null;
        ObservableInt viewModelMasterValue = null;
        int viewModelMasterValueGet = 0;
        TutorContentDetailVM viewModel = mViewModel;

        // Mask 0x3d is the union of the text group 0x39 and the visibility group 0x34; a
        // toolbar-only change (0x2) skips both reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Re-registering on each pass moves the listener to the current field, or
                    // drops it when the model or the field is null.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // Also observes the value held by the field, so a whole-object notification
                    // from it sets bit 0x8 without the field being replaced.
                    updateRegistration(3, viewModelEntityGet);


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityTitle = viewModelEntityGet.getTitle();
                        // read viewModel.entity.get().teacherName
                        viewModelEntityTeacherName = viewModelEntityGet.getTeacherName();
                        // read viewModel.entity.get().beginDate
                        viewModelEntityBeginDate = viewModelEntityGet.getBeginDate();
                        // read viewModel.entity.get().content
                        viewModelEntityContent = viewModelEntityGet.getContent();
                    }
            }
            // Example: masterValue.set(8) notifies slot 2 and sets 0x4. Since 0x4 & 0x34 is
            // nonzero, this read and the visibility update run. Since 0x4 & 0x39 is zero, the
            // texts are left untouched.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.masterValue
                        viewModelMasterValue = viewModel.masterValue;
                    }
                    updateRegistration(2, viewModelMasterValue);


                    if (viewModelMasterValue != null) {
                        // read viewModel.masterValue.get()
                        viewModelMasterValueGet = viewModelMasterValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30: the toolbar receives the model only on a new model or a full
            // invalidation, not on entity or masterValue changes.
            this.include.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTeacherName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityBeginDate);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int from masterValue is passed straight to setVisibility, so it must hold one of
            // View's visibility constants.
            this.mboundView5.setVisibility(viewModelMasterValueGet);
        }
        // Runs after the toolbar has received the model, so its bindings use the current one.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.masterValue
        flag 3 (0x8L): viewModel.entity.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
