/*
 * Binds a menu row for one wrong-question entry to an ItemButtonMenuVM. Two TextViews get click
 * commands and visibilities from the view model's ObservableInts. A third TextView shows
 * bindBtnStr(), runs masterClick and switches its background by the question's isMastered value.
 * Changes to the two ObservableInts, the questionBean field or its value each set their own bit in
 * mDirtyFlags, while setViewModel and invalidateAll set 0x10 and 0x20. executeBindings takes and
 * clears the bits and runs only the blocks whose masks they hit, re-registering listeners as it
 * reads each observable.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.fragment.wrong.ItemButtonMenuVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemWrongButtonMenuBindingImpl extends ItemWrongButtonMenuBinding {

    /**
     * With no included layouts and no extra views with ids, mapBindings fills only the four tagged
     * slots 0–3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWrongButtonMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWrongButtonMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, covering the observable ids 0–3 registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20, which every mask in executeBindings contains, so the first
        // pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 alone is enough because each mask includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return false
        // and change nothing.
        if (2 == variableId) {
            setViewModel((ItemButtonMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemButtonMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so replacing the view model rereads all values and commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is feedbackVisible, 1 is sameProblemVisible,
        // 2 is the questionBean field and 3 is its ProblemsEntity value. A true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSameProblemVisible((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionBean((android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionBeanGet((com.synetor.patriarch31.entity.ProblemsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVisible(android.databinding.ObservableInt ViewModelFeedbackVisible, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and requests nothing; the three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSameProblemVisible(android.databinding.ObservableInt ViewModelSameProblemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBean(android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> ViewModelQuestionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBeanGet(com.synetor.patriarch31.entity.ProblemsEntity ViewModelQuestionBeanGet, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold whenever the view model or an observable is null: 0 for the ints,
        // and null for the string and commands.
        int ViewModelQuestionBeanIsMastered = 0;
        int ViewModelSameProblemVisibleGet = 0;
        com.synetor.patriarch31.entity.ProblemsEntity ViewModelQuestionBeanGet = null;
        com.synetor.patriarch31.ui.main.fragment.wrong.ItemButtonMenuVM ViewModel = mViewModel;
        java.lang.String bindBtnStrValue = null;
        android.databinding.ObservableInt ViewModelFeedbackVisible = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> ViewModelQuestionBean = null;
        int ViewModelFeedbackVisibleGet = 0;
        android.databinding.ObservableInt ViewModelSameProblemVisible = null;
        BindingCommand ViewModelMasterClick = null;
        BindingCommand ViewModelSameProblemClick = null;
        BindingCommand ViewModelFeedbackClick = null;

        // 0x31 is feedbackVisible, viewModel or invalidate. For example, flags of 0x1 from a
        // feedbackVisible change pass this test but fail 0x32, 0x3c and 0x30, so only the feedback
        // view's visibility is reset.
        if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.feedbackVisible
                    ViewModelFeedbackVisible = ViewModel.feedbackVisible;
                }
                // Registering, even with null, moves the listener off any ObservableInt that came
                // from a previous view model.
                updateRegistration(0, ViewModelFeedbackVisible);


                if (ViewModelFeedbackVisible != null) {
                    // read ViewModel.feedbackVisible.get()
                    ViewModelFeedbackVisibleGet = ViewModelFeedbackVisible.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.sameProblemVisible
                    ViewModelSameProblemVisible = ViewModel.sameProblemVisible;
                }
                updateRegistration(1, ViewModelSameProblemVisible);


                if (ViewModelSameProblemVisible != null) {
                    // read ViewModel.sameProblemVisible.get()
                    ViewModelSameProblemVisibleGet = ViewModelSameProblemVisible.get();
                }
        }
        // 0x3c combines the questionBean field (0x4), its value (0x8), viewModel and invalidate.
        // Both the field and the entity inside it are registered, so either kind of change
        // recolours the button.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.questionBean
                    ViewModelQuestionBean = ViewModel.questionBean;
                }
                updateRegistration(2, ViewModelQuestionBean);


                if (ViewModelQuestionBean != null) {
                    // read ViewModel.questionBean.get()
                    ViewModelQuestionBeanGet = ViewModelQuestionBean.get();
                }
                updateRegistration(3, ViewModelQuestionBeanGet);


                if (ViewModelQuestionBeanGet != null) {
                    // read ViewModel.questionBean.get().isMastered
                    ViewModelQuestionBeanIsMastered = ViewModelQuestionBeanGet.getIsMastered();
                }
        }
        // Text and commands read straight from the view model are covered only by 0x30. A
        // questionBean or isMastered change therefore does not call bindBtnStr() again.
        if ((dirtyFlags & 0x30L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.bindBtnStr()
                    bindBtnStrValue = ViewModel.bindBtnStr();
                    // read ViewModel.masterClick, sameProblemClick and feedbackClick
                    ViewModelMasterClick = ViewModel.masterClick;
                    ViewModelSameProblemClick = ViewModel.sameProblemClick;
                    ViewModelFeedbackClick = ViewModel.feedbackClick;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The ObservableInt value goes straight to setVisibility. A null source leaves 0,
            // which View treats as VISIBLE.
            this.mboundView1.setVisibility(ViewModelSameProblemVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1 and mboundView2 are the same views whose visibility the two
            // ObservableInts control.
            ViewAdapter.onClickCommand(this.mboundView1, ViewModelSameProblemClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, ViewModelFeedbackClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindBtnStrValue);
            ViewAdapter.onClickCommand(this.mboundView3, ViewModelMasterClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(ViewModelFeedbackVisibleGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // An isMastered of 1 selects shap_solid_grey; any other value, including the 0 left by
            // a null entity, selects shap_solid_primary. For example, when the entity notifies a
            // change, bit 0x8 is set and passes 0x3c, so this background is redone without
            // touching the click commands.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setBackgroundResource(this.mboundView3, ((ViewModelQuestionBeanIsMastered == (byte)(1)) ? R.drawable.shap_solid_grey : R.drawable.shap_solid_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackVisible
        flag 1 (0x2L): viewModel.sameProblemVisible
        flag 2 (0x4L): viewModel.questionBean
        flag 3 (0x8L): viewModel.questionBean.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
