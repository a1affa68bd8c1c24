/*
 * Keeps a row's button text, click command and background in step with an
 * ItemWrongPersonButtonMenuVM. Setting the view model, replacing its observable questionBean or
 * changing the ProblemsEntity it holds sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and reapplies only the view properties they
 * touch. Listeners are re-registered on each pass, so the entity that questionBean currently holds
 * is the one being watched.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

public class ItemWrongPersonButtonMenuBindingImpl extends ItemWrongPersonButtonMenuBinding  {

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
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWrongPersonButtonMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views of the inflated layout into the bindings array: index 0 is the root
        // LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWrongPersonButtonMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for questionBean and 1 for the entity it holds, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first rebind, so every property is applied once before any change arrives.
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

    /**
     * Only variable id 2 is accepted, as the view model. Any other id leaves state untouched and
     * returns false, so the caller can tell the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 falls in both the 0xf and 0xc masks, so a new view model refreshes the text, the
        // click command and the background.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The slot number given to updateRegistration selects the handler. Returning true tells the
     * base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionBean((android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionBeanGet((com.synetor.patriarch31.entity.ProblemsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBean(android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> ViewModelQuestionBean, int fieldId) {
        // Only fieldId 0 marks the binding dirty; changes reported under any other property id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionBeanGet(com.synetor.patriarch31.entity.ProblemsEntity ViewModelQuestionBeanGet, int fieldId) {
        // Same rule as the questionBean handler, but sets bit 0x2 for the entity slot.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindBtnStr = null;
        int viewModelQuestionBeanGetIsMastered = 0;
        int viewModelQuestionBeanIsMesteredViewBackgroundR0 = 0;
        com.synetor.patriarch31.entity.ProblemsEntity viewModelQuestionBeanGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMasterClick = null;
        com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson.ItemWrongPersonButtonMenuVM viewModel = mViewModel;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ProblemsEntity> viewModelQuestionBean = null;
        boolean viewModelQuestionBeanIsMesteredViewModelQuestionBeanGetIsMasteredInt1 = false;

        // Any pending bit recomputes the background, because the mastered flag depends on the view
        // model, questionBean and the entity alike.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.questionBean
                    viewModelQuestionBean = viewModel.questionBean;
                }
                // Registering, even with null, moves the slot 0 listener to the current
                // questionBean and drops it from a replaced one.
                updateRegistration(0, viewModelQuestionBean);


                if (viewModelQuestionBean != null) {
                    // read viewModel.questionBean.get()
                    viewModelQuestionBeanGet = viewModelQuestionBean.get();
                }
                updateRegistration(1, viewModelQuestionBeanGet);



                // A null view model, questionBean or entity leaves isMastered at 0. isMastered
                // equal to 1 selects shap_solid_grey; any other value, such as 0 or 2, selects
                // shap_solid_primary.
                if (viewModelQuestionBeanGet != null) {
                    // read viewModel.questionBean.get().isMastered
                    viewModelQuestionBeanGetIsMastered = viewModelQuestionBeanGet.getIsMastered();
                }


                // read viewModel.questionBean.get().isMastered == 1
                viewModelQuestionBeanIsMesteredViewModelQuestionBeanGetIsMasteredInt1 = (viewModelQuestionBeanGetIsMastered) == (1);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelQuestionBeanIsMesteredViewModelQuestionBeanGetIsMasteredInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.questionBean.get().isMastered == 1 ? @drawable/shap_solid_grey : @drawable/shap_solid_primary
                viewModelQuestionBeanIsMesteredViewBackgroundR0 = ((viewModelQuestionBeanIsMesteredViewModelQuestionBeanGetIsMasteredInt1) ? (R.drawable.shap_solid_grey) : (R.drawable.shap_solid_primary));
        }
        // Text and click command depend only on the view model itself, so they are read only for
        // bits 0x4 or 0x8. A change of only questionBean (0x1) gives 0x1 & 0xc == 0, so only the
        // background is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindBtnStr()
                    viewModelBindBtnStr = viewModel.bindBtnStr();
                    // read viewModel.masterClick
                    viewModelMasterClick = viewModel.masterClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBindBtnStr);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMasterClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setBackgroundResource(this.mboundView1, viewModelQuestionBeanIsMesteredViewBackgroundR0);
        }
    }
}
