/*
 * Binds a question-list row to a QuestionListItemVM. The root row gets itemClick, the nine-grid
 * gets the entity's image string, and four TextViews get the title, content, answer status name
 * and create date. Two things are observed: the entity ObservableField in slot 0 and the
 * QuestionEntity it currently holds in slot 1. Replacing the entity, or the entity announcing a
 * change, therefore rebinds the row. executeBindings takes and clears the dirty mask, then reads
 * the view model, the field and the entity in that order, since each read depends on the one
 * before. Bits are 0x1 field, 0x2 entity, 0x4 view model and 0x8 full invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.mylibrary.binding.viewadapter.NineGridTestLayout.ViewAdapter;
import com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.ui.questionList.QuestionListItemVM;

/**
 * Binds a question row of the list. Like item_qd_question it observes both the entity holder and
 * the QuestionEntity itself; the root row runs itemClick.
 */
public class ItemQuestionListBindingImpl extends ItemQuestionListBinding {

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
    private final LinearLayout rootView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView answerStatusView;
    @NonNull
    private final TextView createDateView;

    // StateFields
    private long mDirtyFlags = -1L;
    public ItemQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: slots 0, 1, 2, 4 and 5 are the row and its TextViews, and
        // slot 3 is the nine-grid handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (NineGridTestLayout) bindings[3]
            );
        this.layoutNineGrid.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.answerStatusView = (TextView) bindings[4];
        this.answerStatusView.setTag(null);
        this.createDateView = (TextView) bindings[5];
        this.createDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xc and 0xf, so a full invalidation rebinds the
                // click, the grid and every text.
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
        // Id 2 is viewModel; anything else returns false.
        if (2 == variableId) {
            setViewModel((QuestionListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches both masks, so the click command and every entity read are redone for a
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField and slot 1 is the entity object itself; other
                // slots return false.
                return onChangeViewModelEntity((ObservableField<QuestionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((QuestionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<QuestionEntity> ViewModelEntity, int fieldId) {
        // Field id 0 means the field's whole value was replaced, and it sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(QuestionEntity ViewModelEntityGet, int fieldId) {
        // Only field id 0, the id for a change of all properties, sets 0x2; a notification that
        // names a single property id returns false and causes no rebind.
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
            // Reads and clears the mask under the lock, so changes made during binding set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetImages = null;
        java.lang.String viewModelEntityGetAnswerStatusName = null;
        java.lang.String viewModelEntityGetCreateDate = null;
        java.lang.String viewModelEntityGetContent = null;
        java.lang.String viewModelEntityGetTitle = null;
        QuestionListItemVM viewModel = mViewModel;
        QuestionEntity viewModelEntityGet = null;
        ObservableField<QuestionEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc holds the view model and full-invalidation bits; an entity-only change gives 0x2
            // & 0xc = 0, so itemClick is not read.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves slot 0 to the current field, or unregisters it when the view model is
                // null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Moves slot 1 to the entity held now, so a replaced entity stops driving this
                // row; null unregisters.
                updateRegistration(1, viewModelEntityGet);


                // With no entity all five values stay null, which blanks the texts and passes a
                // null image string to the grid.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().images
                    viewModelEntityGetImages = viewModelEntityGet.getImages();
                    // read viewModel.entity.get().answerStatusName
                    viewModelEntityGetAnswerStatusName = viewModelEntityGet.getAnswerStatusName();
                    // read viewModel.entity.get().createDate
                    viewModelEntityGetCreateDate = viewModelEntityGet.getCreateDate();
                    // read viewModel.entity.get().content
                    viewModelEntityGetContent = viewModelEntityGet.getContent();
                    // read viewModel.entity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
        }
        // Has to match the 0xc test above; otherwise an entity-only change would bind the unread,
        // still-null command.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootView, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The grid receives the entity's images as a single String, with a null Boolean as the
            // third argument.
            ViewAdapter.setNineGridLayout(this.layoutNineGrid, viewModelEntityGetImages, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityGetTitle);
            TextViewBindingAdapter.setText(this.contentView, viewModelEntityGetContent);
            TextViewBindingAdapter.setText(this.answerStatusView, viewModelEntityGetAnswerStatusName);
            TextViewBindingAdapter.setText(this.createDateView, viewModelEntityGetCreateDate);
        }
    }


}
