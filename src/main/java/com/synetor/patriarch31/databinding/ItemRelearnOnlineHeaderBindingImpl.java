/*
 * Binds a RelearnOnlineHeaderVM to a LinearLayout with two TextViews, which show the title and
 * content of the lesson entity held in the model's observable field. Pending work is tracked as
 * bits in mDirtyFlags. setViewModel, the two field-change handlers and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock and rewrites
 * the texts. On each pass, listeners are re-registered on the current field and on the entity it
 * holds, so replacing either one moves the listening to the new object. A null model, field or
 * entity leaves both texts null.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemRelearnOnlineHeaderBindingImpl extends ItemRelearnOnlineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRelearnOnlineHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree for the three bound views, indexed 0 to 2, and
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelearnOnlineHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots are slot 0 for the entity and slot 1 for the ObservableField.
        // These match the ids given to updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped their layout tags are no longer needed, so they are cleared.
        // The root's tag is then pointed at this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both texts even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is flag 3, which lies inside the 0xf mask in
                // executeBindings, so every step there runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. Any other id returns false and the
        // value is dropped.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineHeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) records that the model reference itself was replaced.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 2, the same id that setVariable maps to the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the entity and 1 is the ObservableField. Each handler sets its own dirty
        // bit and returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelearnLessonInfoEntityGet((com.synetor.patriarch31.entity.RelearnLessonInfoEntity) object, fieldId);
            case 1 :
                return onChangeViewModelRelearnLessonInfoEntity((android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnLessonInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelearnLessonInfoEntityGet(com.synetor.patriarch31.entity.RelearnLessonInfoEntity ViewModelRelearnLessonInfoEntityGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets flag 0 (0x1). Notifications with any other id return
                        // false and cause no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRelearnLessonInfoEntity(android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnLessonInfoEntity> ViewModelRelearnLessonInfoEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same rule for the field itself: fieldId 0 sets flag 1 (0x2) and other
                        // ids are ignored.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives while the views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineHeaderVM viewModel = mViewModel;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelRelearnLessonInfoEntityGetTitle = null;
        java.lang.String viewModelRelearnLessonInfoEntityGetContent = null;
        com.synetor.patriarch31.entity.RelearnLessonInfoEntity viewModelRelearnLessonInfoEntityGet = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.RelearnLessonInfoEntity> viewModelRelearnLessonInfoEntity = null;

        // 0xf covers flags 0 to 3, so any change re-reads the whole chain. For example,
        // setViewModel leaves 0x4, and 0x4 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.relearnLessonInfoEntity
                        viewModelRelearnLessonInfoEntity = viewModel.relearnLessonInfoEntity;
                    }
                    // Registering a null field drops the listener on whatever field slot 1 held
                    // before, so stale fields stop triggering rebinds.
                    updateRegistration(1, viewModelRelearnLessonInfoEntity);


                    if (viewModelRelearnLessonInfoEntity != null) {
                        // read viewModel.relearnLessonInfoEntity.get()
                        viewModelRelearnLessonInfoEntityGet = viewModelRelearnLessonInfoEntity.get();
                    }
                    // Slot 0 follows whatever entity the field now holds, so change notifications
                    // from the entity itself also reach onFieldChange.
                    updateRegistration(0, viewModelRelearnLessonInfoEntityGet);


                    // Without an entity, both strings stay null and are passed to setText as null.
                    if (viewModelRelearnLessonInfoEntityGet != null) {
                        // read viewModel.relearnLessonInfoEntity.get().title
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRelearnLessonInfoEntityGetTitle = viewModelRelearnLessonInfoEntityGet.getTitle();
                        // read viewModel.relearnLessonInfoEntity.get().content
                        viewModelRelearnLessonInfoEntityGetContent = viewModelRelearnLessonInfoEntityGet.getContent();
                    }
        }
        // Uses the same mask as the read step, so the texts are written whenever any bit was
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView1 gets the title and mboundView2 the content. The adapter may skip the
            // write when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelRelearnLessonInfoEntityGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRelearnLessonInfoEntityGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.relearnLessonInfoEntity.get()
        flag 1 (0x2L): viewModel.relearnLessonInfoEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
