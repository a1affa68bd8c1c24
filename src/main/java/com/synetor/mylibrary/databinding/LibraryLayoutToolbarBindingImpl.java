/*
 * Binds the toolbar layout's seven views to a ToolbarViewModel: five observable ints drive
 * visibility, three observable strings drive text, and five command getters supply click handlers.
 * All state lives in one dirty-flag word guarded by synchronized(this). Bits 0x1 to 0x80 each mark
 * one observable (local field ids 0 to 7), 0x100 marks a new view model and 0x200 marks
 * invalidateAll. Setters and field callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the word, re-reads only what the set bits cover, and pushes those values
 * into the views.
 */
package com.synetor.mylibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.mylibrary.BR;
import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;

public class LibraryLayoutToolbarBindingImpl extends LibraryLayoutToolbarBinding {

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
   * constructor's invalidateAll replaces the word with 0x200.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LibraryLayoutToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 7 views; the indices used below (0 toolbar, 1 ivBack, 2
    // tvTitle, 3 tvRightText, 4 tvRightText1, 5 ivRightIcon1, 6 ivRightIcon2) must match that
    // array or the casts fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LibraryLayoutToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 here is the number of observable slots, one for each local field id 0 to 7 used by
    // updateRegistration and onFieldChange, not the number of views.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.support.v7.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivBack.setTag(null);
    this.ivRightIcon1.setTag(null);
    this.ivRightIcon2.setTag(null);
    this.toolbar.setTag(null);
    this.tvRightText.setTag(null);
    this.tvRightText1.setTag(null);
    this.tvTitle.setTag(null);
    // Links this binding to its root view so a lookup from that view finds it; invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask in executeBindings, since each mask has the form 0x3xx, so
        // one call rereads and rewrites every view.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a field change whose scheduled rebind
      // has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false; a value that is not a ToolbarViewModel throws
      // ClassCastException.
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
        // Bit 0x100 is also part of every mask, so the next pass reads every field of the new
        // model, moves all eight registrations onto its observables and rebinds the click
        // commands.
        mDirtyFlags |= 0x100L;
    }
    // Tells anyone observing this binding's toolbarViewModel property that the model was replaced.
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each slot maps to one bit: 0 to
    // 0x1 (rightTextVisibleObservable1), 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 (leftIcon), 5 to
    // 0x20 (title), 6 to 0x40 (rightText) and 7 to 0x80 (rightText1). Returning true makes the
    // base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelRightTextVisibleObservable1((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelRightIconVisibleObservable1((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelRightIconVisibleObservable2((android.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeToolbarViewModelRightTextVisibleObservable((android.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeToolbarViewModelLeftIconVisibleObservable((android.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeToolbarViewModelTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeToolbarViewModelRightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeToolbarViewModelRightText1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextVisibleObservable1(android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable1, int fieldId) {
    // Only a whole-value change (BR._all, which an ObservableInt reports from set) marks the bit;
    // any other fieldId is ignored and returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconVisibleObservable1(android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconVisibleObservable2(android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextVisibleObservable(android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIconVisibleObservable(android.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * An ObservableField reports BR._all from set as well, so a title change sets only 0x20, and
   * only tvTitle's text is rewritten on the next pass.
   */
  private boolean onChangeToolbarViewModelTitleText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightText1(android.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults apply when the model or a field is null: 0 for visibility, which equals
    // View.VISIBLE, and null for texts and commands.
    int toolbarViewModelRightTextVisibleObservable1Get = 0;
    int toolbarViewModelRightIconVisibleObservable1Get = 0;
    com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    int toolbarViewModelLeftIconVisibleObservableGet = 0;
    android.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable1 = null;
    int toolbarViewModelRightIconVisibleObservable2Get = 0;
    java.lang.String toolbarViewModelTitleTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick1 = null;
    java.lang.String toolbarViewModelRightText1Get = null;
    int toolbarViewModelRightTextVisibleObservableGet = 0;
    android.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick2 = null;
    android.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable2 = null;
    android.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
    java.lang.String toolbarViewModelRightTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
    android.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
    android.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
    android.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
    android.databinding.ObservableField<java.lang.String> toolbarViewModelRightText1 = null;

    // 0x3ff covers all ten bits; with none set, no field is read and every later check below fails
    // too.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each block's mask is its own field bit plus 0x100 and 0x200. For example,
        // rightTextVisibleObservable1.set(View.GONE) reaches slot 0 and sets 0x1, so only this
        // block and tvRightText1's visibility run; the other seven observables are neither reread
        // nor re-registered.
        if ((dirtyFlags & 0x301L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable1
                    toolbarViewModelRightTextVisibleObservable1 = toolbarViewModel.rightTextVisibleObservable1;
                }
                // Registering slot 0 on the current observable sends its later set calls to
                // onFieldChange; when the model or field is null, null is registered, so no
                // listener stays on an observable the view no longer shows.
                updateRegistration(0, toolbarViewModelRightTextVisibleObservable1);


                if (toolbarViewModelRightTextVisibleObservable1 != null) {
                    // read toolbarViewModel.rightTextVisibleObservable1.get()
                    toolbarViewModelRightTextVisibleObservable1Get = toolbarViewModelRightTextVisibleObservable1.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable1
                    toolbarViewModelRightIconVisibleObservable1 = toolbarViewModel.rightIconVisibleObservable1;
                }
                updateRegistration(1, toolbarViewModelRightIconVisibleObservable1);


                if (toolbarViewModelRightIconVisibleObservable1 != null) {
                    // read toolbarViewModel.rightIconVisibleObservable1.get()
                    toolbarViewModelRightIconVisibleObservable1Get = toolbarViewModelRightIconVisibleObservable1.get();
                }
        }
        // The commands come from plain method calls, not observables, so they are fetched again
        // only when the model is replaced or everything is invalidated; a command that the model
        // changes later is not picked up until then.
        if ((dirtyFlags & 0x300L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconOnClick1()
                    toolbarViewModelRightIconOnClick1 = toolbarViewModel.rightIconOnClick1();
                    // read toolbarViewModel.rightTextOnClick1()
                    toolbarViewModelRightTextOnClick1 = toolbarViewModel.rightTextOnClick1();
                    // read toolbarViewModel.rightIconOnClick2()
                    toolbarViewModelRightIconOnClick2 = toolbarViewModel.rightIconOnClick2();
                    // read toolbarViewModel.rightTextOnClick()
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick();
                    // read toolbarViewModel.backOnClick()
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable2
                    toolbarViewModelRightIconVisibleObservable2 = toolbarViewModel.rightIconVisibleObservable2;
                }
                updateRegistration(2, toolbarViewModelRightIconVisibleObservable2);


                if (toolbarViewModelRightIconVisibleObservable2 != null) {
                    // read toolbarViewModel.rightIconVisibleObservable2.get()
                    toolbarViewModelRightIconVisibleObservable2Get = toolbarViewModelRightIconVisibleObservable2.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(3, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIconVisibleObservable
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    // read toolbarViewModel.leftIconVisibleObservable.get()
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
        }
        // titleText is read into tvTitle and tracked in slot 5, bit 0x20.
        if ((dirtyFlags & 0x320L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(5, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(6, toolbarViewModelRightText);


                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText1
                    toolbarViewModelRightText1 = toolbarViewModel.rightText1;
                }
                updateRegistration(7, toolbarViewModelRightText1);


                if (toolbarViewModelRightText1 != null) {
                    // read toolbarViewModel.rightText1.get()
                    toolbarViewModelRightText1Get = toolbarViewModelRightText1.get();
                }
        }
    }
    // The writes repeat the read masks, so a view is touched only when its value was just reread
    // above; ivBack's visibility follows leftIconVisibleObservable (0x10).
    if ((dirtyFlags & 0x310L) != 0) {

        // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
        // INVISIBLE or GONE.
        this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        // Pairs each view with its command: backOnClick with ivBack, rightIconOnClick1 with
        // ivRightIcon1, rightIconOnClick2 with ivRightIcon2, rightTextOnClick with tvRightText and
        // rightTextOnClick1 with tvRightText1.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon1, toolbarViewModelRightIconOnClick1, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon2, toolbarViewModelRightIconOnClick2, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText1, toolbarViewModelRightTextOnClick1, false);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        this.ivRightIcon1.setVisibility(toolbarViewModelRightIconVisibleObservable1Get);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        this.ivRightIcon2.setVisibility(toolbarViewModelRightIconVisibleObservable2Get);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // A null string, from a missing model or field, is passed through and leaves tvRightText
        // empty.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText1, toolbarViewModelRightText1Get);
    }
    // tvRightText1 takes its visibility from rightTextVisibleObservable1 (slot 0, 0x1), while
    // tvRightText uses rightTextVisibleObservable (slot 3, 0x8); the suffix 1 matches the view,
    // not the slot order.
    if ((dirtyFlags & 0x301L) != 0) {

        this.tvRightText1.setVisibility(toolbarViewModelRightTextVisibleObservable1Get);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // The title follows slot 5 alone, apart from the model and invalidate bits, so a title
        // change leaves the other six views untouched.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
    }
}
}
