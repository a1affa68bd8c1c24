/*
 * Fills a lesson row from a HomeItemLessonViewModel. The model gives the row's click command, a
 * drawable, and the lesson time. The LessonsEntity held in model.entity gives the cover URI,
 * course, lesson and class names. mDirtyFlags records what changed: 0x1 for the entity field, 0x2
 * for the entity value, 0x4 for a new model, and 0x8 for invalidateAll. executeBindings reads the
 * model values only on 0x4 or 0x8. It reads the entity chain on any bit and re-registers both
 * entity slots each time. When both blocks run, the drawable is set before setImageUri is called
 * on the same ImageView.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for item_main_home_lesson: cover, course, lesson, class and lesson time of a recent lesson.
 */
public class ItemMainHomeLessonBindingImpl extends ItemMainHomeLessonBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // General

    public ItemMainHomeLessonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of bound views: the root layout, one ImageView and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeLessonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the entity field and 1 for the LessonsEntity it
        // currently holds.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The view tags are cleared once the views are mapped, and the root is tagged with this
        // binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards older bits; 0x8 still matches masks 0xc and 0xf, so every
                // view is set.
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
        // Only BR.viewModel is handled, and the value is cast to HomeItemLessonViewModel; any
        // other id returns false.
        if (com.synetor.patriarch31.BR.viewModel == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.home.HomeItemLessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.home.HomeItemLessonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xc and 0xf, so a new model refreshes the click handler, drawable and
            // lesson time as well as the entity texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.synetor.patriarch31.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match updateRegistration in executeBindings; true asks the base
                // class for a rebind.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity> ViewModelEntity, int fieldId) {
        // Only BR._all marks the field dirty; any other property id is ignored.
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity ViewModelEntityGet, int fieldId) {
        // The same BR._all rule applies to the entity value. Its 0x2 bit, like 0x1, does not match
        // 0xc, so the lesson time is not read again.
        if (fieldId == com.synetor.patriarch31.BR._all) {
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
            // The flags are taken and cleared under one lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.main.fragment.home.HomeItemLessonViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        java.lang.String viewModelLessonTime = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity> viewModelEntity = null;
        com.synetor.patriarch31.entity.RecommendArticlesEntity.LessonsEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetCover = null;
        java.lang.String viewModelEntityGetCourseName = null;
        java.lang.String viewModelEntityGetLessonName = null;
        java.lang.String viewModelEntityGetClassName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new model or invalidateAll. For example, flags 0x1 give 0x1 & 0xc = 0,
            // so itemClick, drawableImg and getLessonTime() are not read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.lessonTime
                        viewModelLessonTime = viewModel.getLessonTime();
                    }
            }
            // This mask equals the outer 0xf, so the entity chain is read on every pass that has
            // any dirty bit.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // The slot is registered even for a null field, so slot 0 always follows the
                    // current model's entity.
                    updateRegistration(0, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // The held LessonsEntity gets its own slot, so replacing the field's value
                    // moves slot 1 to the new entity.
                    updateRegistration(1, viewModelEntityGet);

                    // With no entity, the cover and all three names stay null and are written to
                    // the views as null.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().cover
                        viewModelEntityGetCover = viewModelEntityGet.getCover();
                        // read viewModel.entity.get().courseName
                        viewModelEntityGetCourseName = viewModelEntityGet.getCourseName();
                        // read viewModel.entity.get().lessonName
                        viewModelEntityGetLessonName = viewModelEntityGet.getLessonName();
                        // read viewModel.entity.get().className
                        viewModelEntityGetClassName = viewModelEntityGet.getClassName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            // The lesson time goes to the last TextView and changes only with the model, not with
            // the entity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLessonTime);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called after setImageDrawable whenever both blocks run; the 0 is passed to the
            // library adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetCover, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetLessonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetClassName);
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
