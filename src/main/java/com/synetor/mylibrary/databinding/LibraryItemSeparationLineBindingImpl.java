/*
 * Concrete binding for the separation-line layout, whose only view is its root LinearLayout.
 * Pending work is tracked in one dirty-flag word, guarded by synchronized(this), which
 * invalidateAll sets and executeBindings takes and clears. The view model can arrive through
 * setViewModel or through setVariable with BR.viewModel, but executeBindings reads nothing from it
 * and writes nothing to the view.
 */
package com.synetor.mylibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.BR;
import com.synetor.mylibrary.ui.base.viewmodel.ItemSeparationLineVM;

public class LibraryItemSeparationLineBindingImpl extends LibraryItemSeparationLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Every bit starts set so the binding counts as pending during construction, until the
   * constructor's invalidateAll replaces the word with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public LibraryItemSeparationLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 1 view, the root, into bindings[0]; both lookup tables are null because
    // the layout has no included layouts and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LibraryItemSeparationLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag links this binding to its root view, so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any earlier bits are replaced by 0x2; requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x2L;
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
      // Any other id returns false so callers can tell the variable does not belong here; a value
      // of the wrong type throws ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((ItemSeparationLineVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemSeparationLineVM ViewModel) {
    // Only stores the reference: it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 observable slots, so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock makes hasPendingBindings report false after
    // this pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
