/*
 * Binds a ToolbarViewModel to the white toolbar layout: the back icon runs the view model's
 * backOnClick command and the title shows its observable titleText. Setters and field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views the bits select. The constructor maps the
 * three views and calls invalidateAll, so the first pass writes everything.
 */
package com.synetor.mylibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.BR;
import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;

/**
 * Concrete white toolbar binding. Bit 0x1 is local field 0 (titleText), bit 0x2 means
 * toolbarViewModel was replaced, bit 0x4 means a full refresh was requested.
 */
public class LibraryLayoutToolbarWhiteBindingImpl extends LibraryLayoutToolbarWhiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LibraryLayoutToolbarWhiteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The toolbar at index 0, the back icon at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LibraryLayoutToolbarWhiteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.support.v7.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.ivBack.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x4 alone passes both the 0x7 and 0x6 masks in
        // executeBindings, so every view is rewritten.
        mDirtyFlags = 0x4L;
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
      if (BR.toolbarViewModel == variableId) {
        setToolbarViewModel((ToolbarViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass read both backOnClick and titleText from the new view model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
    // Only a whole-value change, which ObservableField.set reports as BR._all, marks the title
    // dirty; any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means a change that arrives mid-pass is kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    java.lang.String toolbarViewModelTitleTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
    android.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // The click command is fetched only on 0x2 or 0x4. A title change alone (0x1) does not
        // call backOnClick, which builds a new command on each call.
        if ((dirtyFlags & 0x6L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backOnClick()
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick();
                }
        }

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // Moves the slot-0 listener to the current titleText. A null view model registers
                // null, which drops the listener, and the title becomes null.
                updateRegistration(0, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after titleText.set("Home") the flags are 0x1, so the click binding is skipped
        // and only the text becomes Home.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
    }
  }
}
