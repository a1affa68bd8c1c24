/*
 * Binds one teacher answer row. The view model's observable visibility and observable answer
 * entity drive an avatar image, a name, a date and a content text, and the visibility of that
 * content text. setViewModel and the two observed fields each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views the bits cover. The bits are 0x1 visibility changed, 0x2 entity changed, 0x4 view model
 * replaced and 0x8 everything invalid.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.ui.questionDetails.ItemQDAnswerTeacherVM;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemQdAnswerTeacherBindingImpl extends ItemQdAnswerTeacherBinding {

    /**
     * Both stay null: this layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view through its binding tag.
     */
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
    private final RoundedImageView avatarView;
    @NonNull
    private final TextView teacherNameView;
    @NonNull
    private final TextView createDateView;
    @NonNull
    private final TextView contentView;

    // StateFields
    private long mDirtyFlags = -1L;
    public ItemQdAnswerTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of tagged views. mapBindings returns them in tag order, with index 0
        // as the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQdAnswerTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for viewModel.visibility and slot 1 for
        // viewModel.entity. These are the ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view. setRootTag then
        // ties this binding to the root view.
        this.rootView.setTag(null);
        this.avatarView = (RoundedImageView) bindings[1];
        this.avatarView.setTag(null);
        this.teacherNameView = (TextView) bindings[2];
        this.teacherNameView.setTag(null);
        this.createDateView = (TextView) bindings[3];
        this.createDateView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Marks the row fully dirty, so the first executeBindings writes every view even before a
        // view model is set.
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
        // Only variable id 2, the view model, is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setViewModel((ItemQDAnswerTeacherVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemQDAnswerTeacherVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new view model refreshes the
            // visibility and all entity-driven views. notifyPropertyChanged(2) tells listeners on
            // this binding that the view model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<QuestionEntity.AnswersEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<QuestionEntity.AnswersEntity> ViewModelEntity, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change arriving while views
            // are being set adds fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetTeacherName = null;
        ObservableInt viewModelVisibility = null;
        QuestionEntity.AnswersEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetTeacherAvatar = null;
        ItemQDAnswerTeacherVM viewModel = mViewModel;
        ObservableField<QuestionEntity.AnswersEntity> viewModelEntity = null;
        java.lang.String viewModelEntityGetCreateDate = null;
        java.lang.String viewModelEntityGetContent = null;
        int viewModelVisibilityGet = 0;

        // Locals keep null or 0 when the view model, a field or the entity is null, so the views
        // are cleared rather than skipped. A visibility of 0 is View.VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {


                // The mask 0xd is 0x1|0x4|0x8. For example, if only the visibility changed, the
                // flags are 0x1: 0x1 & 0xd is 1, so this branch runs, while 0x1 & 0xe is 0, so the
                // avatar and texts are left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.visibility
                                viewModelVisibility = viewModel.visibility;
                            }
                            // Registering on each pass moves the listener to whatever
                            // ObservableInt the current view model holds, or drops it when there
                            // is none.
                            updateRegistration(0, viewModelVisibility);


                            if (viewModelVisibility != null) {
                                // read viewModel.visibility.get()
                                viewModelVisibilityGet = viewModelVisibility.get();
                            }
                }
                // The mask 0xe is 0x2|0x4|0x8, so the entity is re-read when it changed, when the
                // view model changed or after a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.entity
                                viewModelEntity = viewModel.entity;
                            }
                            updateRegistration(1, viewModelEntity);


                            if (viewModelEntity != null) {
                                // read viewModel.entity.get()
                                viewModelEntityGet = viewModelEntity.get();
                            }


                            if (viewModelEntityGet != null) {
                                // read viewModel.entity.get().teacherName
                                viewModelEntityGetTeacherName = viewModelEntityGet.getTeacherName();
                                // read viewModel.entity.get().teacherAvatar
                                viewModelEntityGetTeacherAvatar = viewModelEntityGet.getTeacherAvatar();
                                // read viewModel.entity.get().createDate
                                viewModelEntityGetCreateDate = viewModelEntityGet.getCreateDate();
                                // read viewModel.entity.get().content
                                viewModelEntityGetContent = viewModelEntityGet.getContent();
                            }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar URL, which may be null, goes to the image adapter together with the
            // ic_head_portrait mipmap resource.
            ViewAdapter.setImageUri(this.avatarView, viewModelEntityGetTeacherAvatar, R.mipmap.ic_head_portrait);
            TextViewBindingAdapter.setText(this.teacherNameView, viewModelEntityGetTeacherName);
            TextViewBindingAdapter.setText(this.createDateView, viewModelEntityGetCreateDate);
            TextViewBindingAdapter.setText(this.contentView, viewModelEntityGetContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the content text follows the visibility value; the other views keep theirs.
            this.contentView.setVisibility(viewModelVisibilityGet);
        }
    }


}
