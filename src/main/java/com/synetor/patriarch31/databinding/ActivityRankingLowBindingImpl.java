/*
 * Keeps the views of the activity_ranking_low layout in step with a RankingLowVM. It watches two
 * levels: the entity ObservableField on the view model and the RankingLowEntity object that field
 * holds. Replacing the entity, or a whole-object notification from the entity itself, sets a dirty
 * bit and triggers a rebind. executeBindings then copies class name, titles, score and paper image
 * into four text views and an image view. It also wires the image, button and contact clicks and
 * the toolbar from the view model.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.ui.rankingLow.RankingLowVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityRankingLowBindingImpl extends ActivityRankingLowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 7 hold the root, four text views, an image view, a button and another text
        // view; the toolbar include, found inside the root at index 0, goes to slot 8, and
        // sv_content, which has only an id, to slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synetor.patriarch31.R.id.sv_content, 9);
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
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityRankingLowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRankingLowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 the toolbar, 1 the entity field and 2 the entity object,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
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
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks used by executeBindings, so this value alone forces every
                // value to be recomputed; the toolbar is invalidated alongside.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included toolbar counts as pending here as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((RankingLowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankingLowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x1e and 0x18, so a new view model re-reads the entity and the
            // commands and re-registers both observed slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this layout.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the view model sets a new entity into its field, slot 1 fires with field id 0,
        // bit 0x2 is set, and only the 0x1e blocks rerun.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.RankingLowEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.RankingLowEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.RankingLowEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.RankingLowEntity ViewModelEntityGet, int fieldId) {
        // Only a notification with field id 0 from the entity counts; a notification naming a
        // single property returns false and does not refresh the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes arriving during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetTemplateTitle = null;
        java.lang.String viewModelEntitySortDescTitle = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.synetor.patriarch31.entity.RankingLowEntity viewModelEntityGet = null;
        com.synetor.patriarch31.ui.rankingLow.RankingLowVM viewModel = mViewModel;
        java.lang.String viewModelEntityGetPaperImage = null;
        BindingCommand viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = null;
        java.lang.String viewModelEntityGetClassName = null;
        java.lang.String viewModelEntityGetScore = null;
        BindingCommand viewModelImagePreviewClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.RankingLowEntity> viewModelEntity = null;

        // 0x1e is every bit except the toolbar's 0x1, so entity values are read on a view model
        // change, an entity change or a full invalidate.
        if ((dirtyFlags & 0x1eL) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Slot 1 follows whichever field the current view model holds; a null view model
            // leaves it null and drops the previous registration.
            updateRegistration(1, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            // The entity object itself is registered in slot 2, so replacing the entity moves the
            // listener to the new object.
            updateRegistration(2, viewModelEntityGet);


            // With no entity all five strings stay null and are written as null to the views
            // below.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().templateTitle
                viewModelEntityGetTemplateTitle = viewModelEntityGet.getTemplateTitle();
                // read viewModel.entity.get().sortDescTitle
                viewModelEntitySortDescTitle = viewModelEntityGet.getSortDescTitle();
                // read viewModel.entity.get().paperImage
                viewModelEntityGetPaperImage = viewModelEntityGet.getPaperImage();
                // read viewModel.entity.get().score
                viewModelEntityGetScore = viewModelEntityGet.getScore();
                // read viewModel.entity.get().className
                viewModelEntityGetClassName = viewModelEntityGet.getClassName();
            }


        }
        // drawableImg and both commands are plain fields, read only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.contactTeacherClick
                    viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = viewModel.contactTeacherClick;
                    // read viewModel.imagePreviewClick
                    viewModelImagePreviewClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = viewModel.imagePreviewClick;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModel);
            // On a full bind the drawable is set here first, and the paper image URI is applied
            // afterwards in the 0x1e block with R.mipmap.ic_launcher passed as the placeholder.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelDrawableImg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelImagePreviewClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand, false);
            // The image view and the button both run imagePreviewClick, and the last text view
            // runs contactTeacherClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelImagePreviewClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetTemplateTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntitySortDescTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetScore);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelEntityGetPaperImage, com.synetor.patriarch31.R.mipmap.ic_launcher);
        }
        // The toolbar's own pending bindings run last, after it has received the view model above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.entity.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
