/*
 * Fills a row from an ItemWrongPersonVM, sending the question content to the nine-grid layout and
 * the student note to a TextView. It observes two levels: the questionBean ObservableField in slot
 * 0 and the ProblemsEntity it holds in slot 1. Either swapping the entity or a change reported by
 * the entity sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock. One mask covers every bit, so both views are redone together.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemWrongMyAddWrongBindingImpl extends ItemWrongMyAddWrongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWrongMyAddWrongBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: the root LinearLayout at 0, the grid at 1 and the note
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWrongMyAddWrongBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved, one per observed level. The grid is handed to the
        // superclass, which keeps it in layoutNineGrid.
        super(bindingComponent, root, 2
            , (com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout) bindings[1]
        );
        // Each view's tag is cleared once the view is held in a field.
        this.layoutNineGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full refresh and, like every other bit, falls inside mask 0xf.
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
        // Only id 2 sets the view model; other ids return false. A non-null value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports a new ProblemsEntity being set into questionBean. Slot 1 reports a change
        // announced by the entity itself. Both lead to the same full refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionBean((android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionBeanGet((com.synetor.patriarch31.entity.ProblemsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBean(android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> ViewModelQuestionBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBeanGet(com.synetor.patriarch31.entity.ProblemsEntity ViewModelQuestionBeanGet, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionBeanGetStudentNote = null;
        java.lang.String viewModelQuestionBeanGetQuestionContent = null;
        com.synetor.patriarch31.entity.ProblemsEntity viewModelQuestionBeanGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> viewModelQuestionBean = null;
        com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.questionBean
                    viewModelQuestionBean = viewModel.questionBean;
                }
                updateRegistration(0, viewModelQuestionBean);


                if (viewModelQuestionBean != null) {
                    // read viewModel.questionBean.get()
                    viewModelQuestionBeanGet = viewModelQuestionBean.get();
                }
                // Re-registering slot 1 after every read moves the listener from the old entity to
                // the one now held, so only the current entity's changes trigger rebinds.
                // ProblemsEntity is passed here as an Observable.
                updateRegistration(1, viewModelQuestionBeanGet);


                // A null view model, field or entity leaves both strings null. The grid then
                // receives null content and the note TextView is given null text.
                if (viewModelQuestionBeanGet != null) {
                    // read viewModel.questionBean.get().getStudentNote()
                    viewModelQuestionBeanGetStudentNote = viewModelQuestionBeanGet.getStudentNote();
                    // read viewModel.questionBean.get().getQuestionContent()
                    viewModelQuestionBeanGetQuestionContent = viewModelQuestionBeanGet.getQuestionContent();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.synetor.mylibrary.binding.viewadapter.NineGridTestLayout.ViewAdapter.setNineGridLayout(this.layoutNineGrid, viewModelQuestionBeanGetQuestionContent, (java.lang.Boolean)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionBeanGetStudentNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionBean
        flag 1 (0x2L): viewModel.questionBean.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
