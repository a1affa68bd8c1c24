/*
 * Fills a one-to-one tutoring row from a TutorItemSingleVM in two groups. The first group follows
 * an observed chain, an ObservableField in slot 0 and the TutorNotificationsEntity it holds in
 * slot 1, and sets the title, the status name and its color, the remark and the type. The second
 * group reads plain view model members, setTime(), getStage(), itemClick and imgClick, only when
 * the view model is set or everything is invalidated. Bits 0x1 for the entity field, 0x2 for the
 * entity, 0x4 for the view model and 0x8 for a full invalidation pick the groups, and
 * executeBindings clears them under the lock before using a local copy.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

/**
 * Binds the one-to-one tutoring item layout to a TutorItemSingleVM, in the same shape as the group
 * item: two LinearLayouts that take click commands and six TextViews.
 */
public class ItemTutorSingleBindingImpl extends ItemTutorSingleBinding  {

    /**
     * Null tables mean no included layouts or extra id-mapped views, so mapBindings returns
     * exactly the eight tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTutorSingleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 0 and 3 are LinearLayouts that take the two click commands; 1, 2, 4, 5, 6 and 7
        // are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTutorSingleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for the entity field and the entity inside it.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which is in both 0xf and 0xc, so the first pass fills all eight
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; other ids give false, and a value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads the entity chain and the four
            // plain members.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number from updateRegistration tells which handler to run; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.TutorNotificationsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 raises 0x1; a change reported under another id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.TutorNotificationsEntity ViewModelEntityGet, int fieldId) {
        // Same rule for the entity object: only fieldId 0 raises 0x2 and leads to a rebind.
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
            // Copy-and-clear under the lock keeps a change that arrives during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.relearnAndTutor.fragment.TutorItemSingleVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelEntityStatus = 0;
        android.text.SpannableString viewModelStage = null;
        java.lang.String viewModelEntityStatusName = null;
        java.lang.String viewModelEntityType = null;
        com.synetor.patriarch31.entity.TutorNotificationsEntity viewModelEntityGet = null;
        java.lang.String viewModelTime = null;
        int viewModelEntityStatusColor = 0;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.TutorNotificationsEntity> viewModelEntity1 = null;
        java.lang.String viewModelEntityRemark = null;
        java.lang.String viewModelEntityTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgClick = null;

        // This block runs for any of the four bits, since 0xf covers them all.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Registers the field the view model holds now, or null when there is no view
                // model, so replacing the entity marks 0x1.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity1.get();
                }
                // The entity itself is registered in slot 1 so a whole-object change on it marks
                // 0x2.
                updateRegistration(1, viewModelEntityGet);


                // With no entity the strings stay null and the status stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().type
                    viewModelEntityType = viewModelEntityGet.getType();
                    // read viewModel.entity.get().status
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                    // read viewModel.entity.get().remark
                    viewModelEntityRemark = viewModelEntityGet.getRemark();
                    // read viewModel.entity.get().statusName
                    viewModelEntityStatusName = viewModelEntityGet.getStatusName();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }


                // read viewModel.entity.get().status == 3
                boolean viewModelEntityStatusInt3 = (viewModelEntityStatus) == (3);
            // The status test also sets 0x20 or 0x10 in the local copy. The color below follows
            // the same test: status 3 picks R.color.colorPrimary, while status 2, or 0 when no
            // entity is held, picks R.color.font_ancillary.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelEntityStatusInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.entity.get().status == 3 ? @color/colorPrimary : @color/font_ancillary
                viewModelEntityStatusColor = ((viewModelEntityStatusInt3) ? (R.color.colorPrimary) : (R.color.font_ancillary));
        }
        // Example: replacing the entity gives 0x1; 0x1 & 0xc is 0, so setTime() and getStage() are
        // not called again, views 4 and 7 keep their text and both commands stay in place.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves the time, the stage and both commands null, and those
                // nulls are passed on below.
                if (viewModel != null) {
                    // read viewModel.setTime()
                    viewModelTime = viewModel.setTime();
                    // read viewModel.stage
                    viewModelStage = viewModel.getStage();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.imgClick
                    viewModelImgClick = viewModel.imgClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelImgClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            // The stage is a SpannableString, so any spans it carries reach the TextView through
            // setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStage);
        }
        // All entity-derived views are refreshed together, so a null entity passes null to all
        // four texts at once.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityStatusName);
            // The color arrives as a resource id, not a color value, and the library text adapter
            // applies it to the status TextView.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView2, viewModelEntityStatusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
