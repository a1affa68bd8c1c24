/*
 * Keeps one homework item's views in step with a HomeworkItemViewModel: names, status, revision,
 * score, class name, template type and exam description go into text views, and several
 * visibilities follow observable fields and the entity's exam status. Changes are only recorded as
 * bits in mDirtyFlags under a lock. executeBindings later copies the bits, reads just the values
 * they cover and writes the matching views. Four observables sit in local slots (classVisibility
 * 0, entity holder 1, scoreVisibility 2, the entity object 3), and onFieldChange maps these back
 * to flags 0x1, 0x2, 0x4 and 0x8.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMainHomeworkBindingImpl extends ItemMainHomeworkBinding {

    /**
     * With no included layouts and no id-only views, every entry of the nine-slot array comes from
     * a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.synetor.mylibrary.view.MarqueeTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemMainHomeworkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor below casts each of the nine indices to a fixed widget type, so the
        // layout's bound views must keep that order and those types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeworkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots match cases 0 to 3 in onFieldChange. The two public views are passed
        // as bindings[3] for tvHomeworkDescribe and then bindings[2] for tvHomeworkType, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.synetor.mylibrary.view.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The base constructor has already assigned the two public views, so their tags can be
        // cleared here after super returns.
        this.tvHomeworkDescribe.setTag(null);
        this.tvHomeworkType.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass take every branch, so all views are
        // written from the model at least once.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x20 instead of OR-ing into it. Nothing pending is missed, because flag 5
     * lies in every mask tested in executeBindings (0x30, 0x31, 0x34 and 0x3a).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 2 is accepted and cast to HomeworkItemViewModel; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.homework.HomeworkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) is part of all four masks in executeBindings, so a new model rereads every
     * value and re-registers all four observers on its observables.
     */
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.homework.HomeworkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each case casts to the type registered in that slot. If an updateRegistration id changes,
     * the case here must change with it, or the cast to the wrong observable type throws.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.WorkEntity) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other three handlers, only a BR._all notification sets a bit and returns true.
     * Notifications under any other field id are ignored and trigger no rebind.
     */
    private boolean onChangeViewModelClassVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelClassVisibility, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity> ViewModelEntity, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelScoreVisibility, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.WorkEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == com.synetor.patriarch31.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the same lock. A change raised while the views are
        // being written therefore sets a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0. With a null model or entity the texts become null,
        // examStatus stays 0 and the two Integer visibilities unbox to 0.
        java.lang.String viewModelRevised = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelClassVisibility = null;
        java.lang.Integer viewModelClassVisibilityGet = null;
        int viewModelEntityGetExamStatus = 0;
        java.lang.String viewModelEntityGetExamDescribe = null;
        boolean viewModelEntityGetExamStatusBoolean = false;
        java.lang.String viewModelEntityGetName = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelScore = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelScoreVisibility = null;
        java.lang.String viewModelEntityGetClassName = null;
        com.synetor.patriarch31.ui.main.fragment.homework.HomeworkItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelScoreVisibilityGet = null;
        int safeUnboxViewModelClassVisibilityGet = 0;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.WorkEntity> viewModelEntity = null;
        int safeUnboxViewModelScoreVisibilityGet = 0;
        java.lang.String viewModelEntityGetTemplateTypeName = null;
        com.synetor.patriarch31.entity.WorkEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelEntityGetExamStatusViewVISIBLEViewGONE = 0;
        boolean viewModelEntityGetExamStatusInteger0 = false;
        int viewModelEntityGetExamStatusInteger0BooleanViewVISIBLEViewGONE = 0;

        // 0x3f covers flags 0 to 5, every source of change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The model's getters and itemClick are not observed, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.revised
                        viewModelRevised = viewModel.getRevised();
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // Example: if only classVisibility fired, dirtyFlags is 0x1. That hits 0x31 but not
            // 0x30, 0x34 or 0x3a, so only tvHomeworkDescribe's visibility is updated. safeUnbox
            // turns a null Integer into 0, which setVisibility treats as View.VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.classVisibility
                    viewModelClassVisibility = viewModel != null ? viewModel.classVisibility : null;
                    updateRegistration(0, viewModelClassVisibility);


                    // read viewModel.classVisibility.get()
                    viewModelClassVisibilityGet = viewModelClassVisibility != null ? viewModelClassVisibility.get() : null;


                    // read safeUnbox(viewModel.classVisibility.get())
                    safeUnboxViewModelClassVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelClassVisibilityGet);
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                    // read viewModel.entity
                    viewModelEntity = viewModel != null ? viewModel.entity : null;
                    // The holder sits in slot 1 and the WorkEntity it holds in slot 3. Both
                    // replacing the entity and a change notified by the entity itself (flags 0x2
                    // and 0x8) rerun this block.
                    updateRegistration(1, viewModelEntity);


                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;
                    updateRegistration(3, viewModelEntityGet);


                    // If the entity is null, its strings stay null and examStatus stays 0, which
                    // counts as status 0 in the checks below.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().examStatus
                        viewModelEntityGetExamStatus = viewModelEntityGet.getExamStatus();
                        // read viewModel.entity.get().examDescribe
                        viewModelEntityGetExamDescribe = viewModelEntityGet.getExamDescribe();
                        // read viewModel.entity.get().name
                        viewModelEntityGetName = viewModelEntityGet.getName();
                        // read viewModel.entity.get().className
                        viewModelEntityGetClassName = viewModelEntityGet.getClassName();
                        // read viewModel.entity.get().templateTypeName
                        viewModelEntityGetTemplateTypeName = viewModelEntityGet.getTemplateTypeName();
                    }


                    // read viewModel.entity.get().examStatus == 1
                    viewModelEntityGetExamStatusBoolean = viewModelEntityGetExamStatus == 1;


                    // read viewModel.entity.get().examStatus == 0
                    viewModelEntityGetExamStatusInteger0 = viewModelEntityGetExamStatus == 0;
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelEntityGetExamStatusBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelEntityGetExamStatusInteger0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.entity.get().examStatus == 1 ? View.VISIBLE : View.GONE
                    viewModelEntityGetExamStatusViewVISIBLEViewGONE = ((viewModelEntityGetExamStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.entity.get().examStatus == 0 ? View.VISIBLE : View.GONE
                    viewModelEntityGetExamStatusInteger0BooleanViewVISIBLEViewGONE = ((viewModelEntityGetExamStatusInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // scoreVisibility has its own mask (0x34), so a change to it skips the entity reads
            // and the text updates.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.scoreVisibility
                    viewModelScoreVisibility = viewModel != null ? viewModel.scoreVisibility : null;
                    updateRegistration(2, viewModelScoreVisibility);


                    // read viewModel.scoreVisibility.get()
                    viewModelScoreVisibilityGet = viewModelScoreVisibility != null ? viewModelScoreVisibility.get() : null;


                    // read safeUnbox(viewModel.scoreVisibility.get())
                    safeUnboxViewModelScoreVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelScoreVisibilityGet);
            }
        }
        if (((dirtyFlags & 0x30L) != 0)) {

            // The click command and the three texts share the 0x30 condition with the reads above,
            // so they are written only in passes that read those values.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRevised);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelScore);
        }
        if (((dirtyFlags & 0x3aL) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetName);
            // Example: examStatus 1 shows mboundView4 and hides mboundView8. examStatus 0 does the
            // reverse, and any other value, such as 2, hides both.
            this.mboundView4.setVisibility(viewModelEntityGetExamStatusViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityGetExamDescribe);
            this.mboundView8.setVisibility(viewModelEntityGetExamStatusInteger0BooleanViewVISIBLEViewGONE);
            // tvHomeworkDescribe takes its text from the entity here, but its visibility comes
            // from classVisibility further down, so the two update on different flags.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeworkDescribe, viewModelEntityGetClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeworkType, viewModelEntityGetTemplateTypeName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView7.setVisibility(safeUnboxViewModelScoreVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvHomeworkDescribe.setVisibility(safeUnboxViewModelClassVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.classVisibility
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.scoreVisibility
        flag 3 (0x8L): viewModel.entity.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.entity.get().examStatus != 1
        flag 7 (0x80L): viewModel.entity.get().examStatus == 1
        flag 8 (0x100L): viewModel.entity.get().examStatus != 0
        flag 9 (0x200L): viewModel.entity.get().examStatus == 0
    flag mapping end*/
}
