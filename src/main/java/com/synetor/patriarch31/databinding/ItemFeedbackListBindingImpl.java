/*
 * Fills one feedback list row from an ItemFeedbackListVM and keeps it current. The view model's
 * status, clickable and entity fields, plus the FeedbackEntity held in entity, are observed as
 * local fields 0 to 3. Each notification sets a bit in mDirtyFlags, and executeBindings refreshes
 * only the views tied to the changed bits. The row shows the feedback date, status, handling date,
 * handling result and content, and hides the last three when their text is empty. The root
 * layout's enabled state and click command come from the view model.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.feedback.feedbackList.ItemFeedbackListVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is reached through its id, at slot 6 after the six tagged views in slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // mDirtyFlags
    private long mDirtyFlags = -1;
    /**
     * mapBindings fills seven slots: tagged views 0 to 5 plus the id-mapped title at 6.
     */
    public ItemFeedbackListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed local fields. bindings[6] becomes title and bindings[2] becomes
        // tvHomeworkDescribe.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each tagged view's tag. title is not touched here and gets no binding expression
        // in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHomeworkDescribe.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row shows model data and gets its click command.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 status, 0x2 clickable, 0x4 entity field, 0x8 the entity object
     * itself, 0x10 view model replaced, 0x20 full refresh. Every mask in executeBindings contains
     * 0x20, so assigning it alone refreshes the whole row and replaces the all-ones starting
     * value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemFeedbackListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemFeedbackListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.FeedbackEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((com.synetor.patriarch31.entity.FeedbackEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // Only the whole-value notification (field id 0) marks 0x1 and requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClickable(android.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        // Same rule for clickable, marking 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.FeedbackEntity> ViewModelEntity, int fieldId) {
        // Same rule when a different entity is set into the field, marking 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.synetor.patriarch31.entity.FeedbackEntity ViewModelEntityGet, int fieldId) {
        // Field id 0 on the entity itself marks 0x8. A change announced with any other field id
        // does not refresh the row.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the bits under the lock, so a change made during this pass schedules
        // another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.status.get()
        java.lang.String viewModelStatusGet = null;
        // viewModel.clickable
        android.databinding.ObservableBoolean viewModelClickable = null;
        // TextUtils.isEmpty(viewModelEntityGetHandleDateStr)
        boolean viewModelEntityGetHandleDateStrFeedbackItemTvHandlerDateJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickable.get()
        boolean viewModelClickableGet = false;
        // viewModel.entity
        android.databinding.ObservableField<com.synetor.patriarch31.entity.FeedbackEntity> viewModelEntity = null;
        // TextUtils.isEmpty(viewModelEntityGetHandleResult) ? View.GONE : View.VISIBLE
        int viewModelEntityGetHandleResultRawViewGONEViewVISIBLE = 0;
        // viewModel.itemClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        // viewModel.status
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        // TextUtils.isEmpty(viewModelEntityGetHandleDateStr) ? View.GONE : View.VISIBLE
        int viewModelEntityGetHandleDateStrRawViewGONEViewVISIBLE = 0;
        // viewModel.entity.get().handleDateStr
        java.lang.String viewModelEntityGetHandleDateStr = null;
        // TextUtils.isEmpty(viewModelEntityGetHandleResult)
        boolean viewModelEntityGetHandleResultFeedbackItemTvHandlerResultJavaLangObjectNull = false;
        // viewModel.entity.get().feedbackContent
        java.lang.String viewModelEntityGetFeedbackContent = null;
        // viewModel.entity.get().feedbackDateStr
        java.lang.String viewModelEntityGetFeedbackDateStr = null;
        // TextUtils.isEmpty(viewModelEntityGetFeedbackContent)
        boolean viewModelEntityGetFeedbackContentFeedbackItemTvHomeworkDescribeJavaLangObjectNull = false;
        // viewModel.entity.get()
        com.synetor.patriarch31.entity.FeedbackEntity viewModelEntity1 = null;
        // viewModel.entity.get().handleResult
        java.lang.String viewModelEntityGetHandleResult1 = null;
        // TextUtils.isEmpty(viewModelEntityGetFeedbackContent) ? View.GONE : View.VISIBLE
        int viewModelEntityGetFeedbackContentRawViewGONEViewVISIBLE = 0;
        // viewModel
        ItemFeedbackListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers a status change, a replaced model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStatus = viewModel.status;
                }
                // Moves local field 0 to the current status field, or unregisters it when null.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                }
            }
            // itemClick is a plain field, read only when the model is replaced or on a full
            // refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelItemClick = viewModel.itemClick;
                }
            }
            // 0x32 covers a clickable change (0x2) plus 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelClickable = viewModel.clickable;
                }
                updateRegistration(1, viewModelClickable);


                if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        viewModelClickableGet = viewModelClickable.get();
                }
            }
            // 0x3c covers a new entity in the field (0x4), a change inside the current entity
            // (0x8), or either broad bit.
            if ((dirtyFlags & 0x3cL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(2, viewModelEntity);


                if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntity1 = viewModelEntity.get();
                }
                // Registers the entity object itself as local field 3, so edits to it, and not
                // just replacing it, refresh the row. A null entity unregisters the previous one.
                updateRegistration(3, viewModelEntity1);


                // Without an entity, all four strings stay null.
                if (viewModelEntity1 != null) {
                        // read viewModel.entity.get().handleResult
                        viewModelEntityGetHandleResult1 = viewModelEntity1.getHandleResult();
                        // read viewModel.entity.get().feedbackDateStr
                        viewModelEntityGetFeedbackDateStr = viewModelEntity1.getFeedbackDateStr();
                        // read viewModel.entity.get().handleDateStr
                        viewModelEntityGetHandleDateStr = viewModelEntity1.getHandleDateStr();
                        // read viewModel.entity.get().feedbackContent
                        viewModelEntityGetFeedbackContent = viewModelEntity1.getFeedbackContent();
                }


                    // read TextUtils.isEmpty(viewModelEntityGetHandleResult)
                    viewModelEntityGetHandleResultFeedbackItemTvHandlerResultJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelEntityGetHandleResult1);
                    // read TextUtils.isEmpty(viewModelEntityGetHandleDateStr)
                    viewModelEntityGetHandleDateStrFeedbackItemTvHandlerDateJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelEntityGetHandleDateStr);
                    // read TextUtils.isEmpty(viewModelEntityGetFeedbackContent)
                    viewModelEntityGetFeedbackContentFeedbackItemTvHomeworkDescribeJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelEntityGetFeedbackContent);
                // Records in the local copy which branch each emptiness test took: 0x80 or 0x40
                // for the handle result, 0x200 or 0x100 for the handle date, 0x800 or 0x400 for
                // the content (empty or not).
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelEntityGetHandleResultFeedbackItemTvHandlerResultJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelEntityGetHandleDateStrFeedbackItemTvHandlerDateJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelEntityGetFeedbackContentFeedbackItemTvHomeworkDescribeJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(viewModelEntityGetHandleResult) ? View.GONE : View.VISIBLE
                    viewModelEntityGetHandleResultRawViewGONEViewVISIBLE = ((viewModelEntityGetHandleResultFeedbackItemTvHandlerResultJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModelEntityGetHandleDateStr) ? View.GONE : View.VISIBLE
                    viewModelEntityGetHandleDateStrRawViewGONEViewVISIBLE = ((viewModelEntityGetHandleDateStrFeedbackItemTvHandlerDateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModelEntityGetFeedbackContent) ? View.GONE : View.VISIBLE
                    viewModelEntityGetFeedbackContentRawViewGONEViewVISIBLE = ((viewModelEntityGetFeedbackContentFeedbackItemTvHomeworkDescribeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Disables the whole row when clickable is false, which includes the case where there is
        // no model or clickable field.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setEnabled(viewModelClickableGet);
        }
        // Passes itemClick to the root layout's click adapter. It is null when no model is set.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Example: handleResult "Done" with a null handleDateStr gives mboundView5 VISIBLE showing
        // "Done" and mboundView4 GONE. TextUtils.isEmpty counts both null and "" as empty.
        if ((dirtyFlags & 0x3cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetFeedbackDateStr);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetHandleDateStr);
            this.mboundView4.setVisibility(viewModelEntityGetHandleDateStrRawViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetHandleResult1);
            this.mboundView5.setVisibility(viewModelEntityGetHandleResultRawViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvHomeworkDescribe, viewModelEntityGetFeedbackContent);
            this.tvHomeworkDescribe.setVisibility(viewModelEntityGetFeedbackContentRawViewGONEViewVISIBLE);
        }
        // Status text goes to mboundView3 and is null when no status field exists.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusGet);
        }
    }
}
