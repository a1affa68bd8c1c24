/*
 * Binds an ItemWrongReasonButtonMenuVM to a root LinearLayout and three TextViews. The first
 * TextView carries sameProblemClick and an observable visibility, the second carries
 * feedbackClick, and the third carries masterClick, the bindBtnStr() text and a background chosen
 * by the current question's isMastered value. Setting the view model or a watched change sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and updates
 * only the views whose masks match. Three slots are watched: sameProblemVisible, the questionBean
 * field and the ProblemsEntity it currently holds, so a notification from that entity also
 * refreshes the background.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

public class ItemWrongReasonbuttonMenuBindingImpl extends ItemWrongReasonbuttonMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All four views are captured by index from mapBindings, including the root at slot 0, because
     * the superclass constructor takes no view arguments.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWrongReasonbuttonMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWrongReasonbuttonMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 4 (0x10); each mask used in executeBindings (0x19, 0x18, 0x1e) contains it, so
     * the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Same contract as above: only id 2 is accepted, and a wrong type for it throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonButtonMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 3 (0x8) is in every mask, so a new view model, or null, rebinds all views. With null,
     * mboundView1 gets visibility 0, the commands and button text are null, and mboundView3 gets
     * shap_solid_primary because the mastered value stays 0.
     */
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonButtonMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 2 watches the entity object itself rather than the field holding it, so a notification
     * from the entity marks 0x4 even though the field was not reassigned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSameProblemVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionBean((android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionBeanGet((com.synetor.patriarch31.entity.ProblemsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSameProblemVisible(android.databinding.ObservableInt ViewModelSameProblemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBean(android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> ViewModelQuestionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, so a change the entity reports for a single property id is ignored
     * here.
     */
    private boolean onChangeViewModelQuestionBeanGet(com.synetor.patriarch31.entity.ProblemsEntity ViewModelQuestionBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock so that changes during the pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSameProblemVisibleGet = 0;
        android.databinding.ObservableInt viewModelSameProblemVisible = null;
        boolean viewModelQuestionBeanGetIsMasteredInt1 = false;
        int viewModelQuestionBeanGetIsMasteredInt1ShapSolidGreyShapSolidPrimary = 0;
        int viewModelQuestionBeanGetIsMastered = 0;
        com.synetor.patriarch31.entity.ProblemsEntity viewModelQuestionBeanGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMasterClick = null;
        com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem.ItemWrongReasonButtonMenuVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSameProblemClick = null;
        java.lang.String viewModelBindBtnStr = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> viewModelQuestionBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedbackClick = null;

        // Read phase; for example, a change to sameProblemVisible alone leaves 0x1, so only the
        // 0x19 block runs and only mboundView1's visibility is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sameProblemVisible
                        viewModelSameProblemVisible = viewModel.sameProblemVisible;
                    }
                    updateRegistration(0, viewModelSameProblemVisible);


                    if (viewModelSameProblemVisible != null) {
                        // read viewModel.sameProblemVisible.get()
                        viewModelSameProblemVisibleGet = viewModelSameProblemVisible.get();
                    }
            }
            // bindBtnStr() is a method call, not an observable, so the button text is recomputed
            // only when the view model is set or everything is invalidated; the same holds for the
            // three commands.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindBtnStr()
                        viewModelBindBtnStr = viewModel.bindBtnStr();
                        // read viewModel.masterClick
                        viewModelMasterClick = viewModel.masterClick;
                        // read viewModel.sameProblemClick
                        viewModelSameProblemClick = viewModel.sameProblemClick;
                        // read viewModel.feedbackClick
                        viewModelFeedbackClick = viewModel.feedbackClick;
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.questionBean
                            viewModelQuestionBean = viewModel.questionBean;
                        }
                        // The field is registered in slot 1 and the entity it holds in slot 2.
                        // When the field gets a new entity, this pass moves slot 2 to it, and the
                        // previous entity is no longer watched.
                        updateRegistration(1, viewModelQuestionBean);


                        if (viewModelQuestionBean != null) {
                            // read viewModel.questionBean.get()
                            viewModelQuestionBeanGet = viewModelQuestionBean.get();
                        }
                        updateRegistration(2, viewModelQuestionBeanGet);


                        // A null entity leaves isMastered at 0; only a value of exactly 1 selects
                        // shap_solid_grey, and any other value, 0 included, selects
                        // shap_solid_primary.
                        if (viewModelQuestionBeanGet != null) {
                            // read viewModel.questionBean.get().getIsMastered()
                            viewModelQuestionBeanGetIsMastered = viewModelQuestionBeanGet.getIsMastered();
                        }


                        // read (viewModel.questionBean.get().getIsMastered() == 1)
                        viewModelQuestionBeanGetIsMasteredInt1 = (viewModelQuestionBeanGetIsMastered == 1);
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelQuestionBeanGetIsMasteredInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (viewModel.questionBean.get().getIsMastered() == 1) ? @drawable/shap_solid_grey : @drawable/shap_solid_primary
                        viewModelQuestionBeanGetIsMasteredInt1ShapSolidGreyShapSolidPrimary = ((viewModelQuestionBeanGetIsMasteredInt1) ? (R.drawable.shap_solid_grey) : (R.drawable.shap_solid_primary));
            }
        }
        // mboundView1 is updated by two blocks, visibility under 0x19 and its click command under
        // 0x18, so a visibility change does not rewire the click.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelSameProblemVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSameProblemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFeedbackClick, false);
            // mboundView3 gets its text and command here but its background in the 0x1e block, so
            // an entity change updates only the background.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBindBtnStr);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMasterClick, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The resource id resolved in the read phase is passed on here; it is recomputed
            // whenever the field, the entity, the view model or a full invalidation marks the
            // pass.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setBackgroundResource(this.mboundView3, viewModelQuestionBeanGetIsMasteredInt1ShapSolidGreyShapSolidPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sameProblemVisible
        flag 1 (0x2L): viewModel.questionBean
        flag 2 (0x4L): viewModel.questionBean.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !(viewModel.questionBean.get().getIsMastered() == 1)
        flag 6 (0x40L): (viewModel.questionBean.get().getIsMastered() == 1)
    flag mapping end*/
}
