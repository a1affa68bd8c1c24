/*
 * Binds one selected-picture item layout to a SelectedPictureItemImgVM. The image view shows the
 * view model's path and runs the preview command on click. The delete container runs the delete
 * command. The duration label gets the view model's drawable on its left, and noImg sets its
 * visibility. A new view model (through setVariable or setViewModel) or a change to the noImg or
 * path observable (through onFieldChange) only sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one step, re-reads only
 * the values whose bits are set, re-registers the observables it read, and pushes the results to
 * the views; 0x1 is noImg, 0x2 path, 0x4 the view model and 0x8 full invalidation.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutSelectedPictureItemImgBindingImpl extends LayoutSelectedPictureItemImgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_del has no binding expression, so it is found by its id rather than by a tag; 4 is
        // its index in the bindings array, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.iv_del, 4);
    }

    public LayoutSelectedPictureItemImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: 0 root layout, 1 fiv, 2 llDel, 3 tvDuration, 4
        // iv_del.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedPictureItemImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots, matching slot 0 (noImg) and slot 1 (path)
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.fiv.setTag(null);
        this.llDel.setTag(null);
        this.rlSelectedPic.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, which every mask in executeBindings
        // includes, so the first pass binds every view.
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
        // 2 is this binding's id for the viewModel variable, the same id setViewModel announces;
        // any other id is ignored and reported as not set.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemImgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemImgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoImg((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoImg(android.databinding.ObservableBoolean ViewModelNoImg, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set, marks the binding
        // dirty; returning false for other ids requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPath(android.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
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
        // Reading and zeroing the flags under one lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPathGet = null;
        int viewModelNoImgViewVisibleViewGone = 0;
        boolean viewModelNoImgGet = false;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureItemImgVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPreviewClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPath = null;
        android.databinding.ObservableBoolean viewModelNoImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means full invalidation, a new view model, or noImg. Example: noImg set to true
            // gives dirty 0x1, so only this block and the tvDuration visibility step run and the
            // label is shown; fiv and the click handlers are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noImg
                        viewModelNoImg = viewModel.noImg;
                    }
                    // Re-points listener slot 0 at the current noImg observable, which is null
                    // when there is no view model.
                    updateRegistration(0, viewModelNoImg);


                    // With no view model or no noImg observable the value stays false, so
                    // tvDuration is hidden.
                    if (viewModelNoImg != null) {
                        // read viewModel.noImg.get()
                        viewModelNoImgGet = viewModelNoImg.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNoImgGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.noImg.get() ? View.VISIBLE : View.GONE
                    viewModelNoImgViewVisibleViewGone = ((viewModelNoImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc: the commands and drawable are plain fields, read again only when the view model
            // itself changes or on full invalidation, never when an observable fires.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewClick
                        viewModelPreviewClick = viewModel.previewClick;
                        // read viewModel.deleteClick
                        viewModelDeleteClick = viewModel.deleteClick;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.path;
                    }
                    // Slot 1 follows path the same way slot 0 follows noImg.
                    updateRegistration(1, viewModelPath);


                    if (viewModelPath != null) {
                        // read viewModel.path.get()
                        viewModelPathGet = viewModelPath.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null path, from a missing view model or observable, is passed on as null.
            ImageViewBindingAdapter.setImageUri(this.fiv, viewModelPathGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.fiv, viewModelPreviewClick, false);
            ViewAdapter.onClickCommand(this.llDel, viewModelDeleteClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDuration, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvDuration.setVisibility(viewModelNoImgViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noImg
        flag 1 (0x2L): viewModel.path
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.noImg.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.noImg.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
