/*
 * Keeps a LinearLayout and five TextViews in step with a ScoresItemVM. The first three texts show
 * the title, date and myScore of the ScoresEntity in the view model's entity field. The last two
 * show what inClass() and inAll() return. Setters and observer callbacks only set bits of
 * mDirtyFlags under a lock and request a rebind. executeBindings takes those bits, clears them and
 * refreshes only the views they affect. The field and the entity held in it are watched in two
 * slots, so replacing or changing the entity updates the three entity texts without calling
 * inClass() or inAll() again.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds an exam row of the scores tab: title, date, own score and the class and school rankings.
 */
public class ItemScoresBindingImpl extends ItemScoresBinding {

    /**
     * No included layouts and no id-only views are handed to mapBindings.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemScoresBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bound views. The returned array holds the row at index 0 and the five TextViews at
        // indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoresBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.entity and 1 for the ScoresEntity read from it.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The captured views have their tags cleared before setRootTag ties the root to this
        // binding.
        setRootTag(root);
        // Marks everything pending so the first pass fills all six views. With no view model yet,
        // every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x8 lies in both the 0xc and the 0xf masks, so
                // the next pass rebinds the rankings and the entity texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised, and other ids return false. A variable of the wrong type throws
        // ClassCastException on the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.transcipt.fragment.ScoresItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.transcipt.fragment.ScoresItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks. A new view model therefore re-reads inClass() and
            // inAll(), re-registers both slots and refreshes the title, date and score.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in executeBindings. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.ScoresEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.ScoresEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.ScoresEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 is taken as a change of the field, and the true result reports it to the
        // base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.ScoresEntity ViewModelEntityGet, int fieldId) {
        // Worked case: a change on the entity itself sets 0x2. 0x2 & 0xc is 0 and 0x2 & 0xf is 2,
        // so only the title, date and score texts are set again.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps any flag raised while views are being set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.transcipt.fragment.ScoresItemVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ScoresEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.ScoresEntity viewModelEntityGet = null;
        java.lang.String viewModelInClass = null;
        java.lang.String viewModelInAll = null;
        java.lang.String viewModelEntityGetTitle = null;
        java.lang.String viewModelEntityGetDate = null;
        java.lang.String viewModelEntityGetMyScore = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // inClass() and inAll() are called only when the view model was replaced or everything
            // was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inClass()
                        viewModelInClass = viewModel.inClass();
                        // read viewModel.inAll()
                        viewModelInAll = viewModel.inAll();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.entity
                    viewModelEntity = viewModel != null ? viewModel.entity : null;
                    updateRegistration(0, viewModelEntity);

                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                    // Slot 1 follows whatever object the field holds now, so an entity swapped
                    // into the field is observed from this pass on.
                    updateRegistration(1, viewModelEntityGet);

                    // With no entity, the title, date and score stay null and the three views get
                    // null text.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                        // read viewModel.entity.get().date
                        viewModelEntityGetDate = viewModelEntityGet.getDate();
                        // read viewModel.entity.get().myScore
                        viewModelEntityGetMyScore = viewModelEntityGet.getMyScore();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The rankings are written only under bits 0x4 and 0x8, matching the reads above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInClass);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInAll);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The entity texts are rewritten for any set bit, because this test and the outer one
            // share the 0xf mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetMyScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
