/*
 * Binds a toolbar layout to a ToolbarViewModel. The title and the two right-hand texts take
 * strings from observable fields. The back icon, the two right icons and the two right texts take
 * visibility ints from observable ints. All five clickable views get commands returned by view
 * model methods. setToolbarViewModel and onFieldChange only set bits in mDirtyFlags under the lock
 * and request a rebind; executeBindings later takes and clears the bits, re-reads and re-registers
 * only the groups whose observable bit, view-model bit 0x100 or full-invalidation bit 0x200 is
 * set, then applies each group to its views.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so every view is found through its binding tag and the
        // constructor clears all seven tags.
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: 0 toolbar, 1 ivBack, 2 tvTitle, 3 tvRightText, 4
        // tvRightText1, 5 ivRightIcon1, 6 ivRightIcon2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found and hands them to the superclass in field order before
     * clearing their tags.
     */
    private LayoutToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable listener slots, one per observable read in executeBindings
        // (slots 0 to 7).
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping leaves each view's tag null; the root instead gets this
        // binding as its tag.
        this.ivBack.setTag(null);
        this.ivRightIcon1.setTag(null);
        this.ivRightIcon2.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvRightText1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x200, which every group mask (0x3xx)
        // contains, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 alone selects every group.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, even one for a single observable, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this binding's id for the toolbarViewModel variable, matching
        // notifyPropertyChanged(1); a value of another type passed under id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setToolbarViewModel((com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so replacing the view model re-reads all values,
            // re-registers all eight slots on the new observables and fetches every command again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) tells this binding's observers that the variable changed;
        // requestRebind then schedules executeBindings to apply the new bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the first arguments to updateRegistration in executeBindings; each case
        // casts to the type registered there, and slot n maps to dirty bit 1 << n, so slot 5 maps
        // to 0x20.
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
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable1(android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable1, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt or ObservableField sends on set,
        // counts; the same test repeats in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable1(android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable2(android.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(android.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(android.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(android.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText1(android.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass sets
        // new bits and leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility ints default to 0, which equals View.VISIBLE, so with no view model or a
        // missing observable every icon and right text stays visible, while the texts default to
        // null.
        int viewModelRightTextVisibleObservable1Get = 0;
        // The view model is read once into a local so the whole pass uses one object; a later
        // setToolbarViewModel call sets 0x100 and schedules its own pass.
        com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel viewModel = mToolbarViewModel;
        int viewModelRightIconVisibleObservable1Get = 0;
        int viewModelRightIconVisibleObservable2Get = 0;
        int viewModelRightTextVisibleObservableGet = 0;
        android.databinding.ObservableInt viewModelRightTextVisibleObservable1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        android.databinding.ObservableInt viewModelRightIconVisibleObservable1 = null;
        java.lang.String viewModelRightTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClickOnCommand = null;
        android.databinding.ObservableInt viewModelLeftIconVisibleObservable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClick1OnCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        android.databinding.ObservableInt viewModelRightTextVisibleObservable = null;
        int viewModelLeftIconVisibleObservableGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRightText1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightIconOnClick2OnCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickOnCommand = null;
        android.databinding.ObservableInt viewModelRightIconVisibleObservable2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightIconOnClick1OnCommand = null;
        java.lang.String viewModelRightText1Get1 = null;

        // 0x3ff is the union of all ten bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is 0x300 plus one observable bit. Example:
            // rightTextVisibleObservable1 set to View.GONE gives dirty 0x1; only this group and
            // the tvRightText1 visibility step match, so only that view is hidden.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable1
                        viewModelRightTextVisibleObservable1 = viewModel.rightTextVisibleObservable1;
                    }
                    // Re-points slot 0 at the current observable (null without a view model), so
                    // onFieldChange case 0 tracks the field actually shown.
                    updateRegistration(0, viewModelRightTextVisibleObservable1);


                    if (viewModelRightTextVisibleObservable1 != null) {
                        // read viewModel.rightTextVisibleObservable1.get()
                        viewModelRightTextVisibleObservable1Get = viewModelRightTextVisibleObservable1.get();
                    }
            }
            // The remaining observable groups repeat the same read, register and get steps; slot 1
            // drives the visibility of ivRightIcon1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconVisibleObservable1
                        viewModelRightIconVisibleObservable1 = viewModel.rightIconVisibleObservable1;
                    }
                    updateRegistration(1, viewModelRightIconVisibleObservable1);


                    if (viewModelRightIconVisibleObservable1 != null) {
                        // read viewModel.rightIconVisibleObservable1.get()
                        viewModelRightIconVisibleObservable1Get = viewModelRightIconVisibleObservable1.get();
                    }
            }
            // Commands come from method calls rather than observables, so no slot watches them;
            // they are fetched only on a view model change or full invalidation, and a different
            // command returned later is not picked up until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextOnClick()
                        viewModelRightTextOnClickOnCommand = viewModel.rightTextOnClick();
                        // read viewModel.rightTextOnClick1()
                        viewModelRightTextOnClick1OnCommand = viewModel.rightTextOnClick1();
                        // read viewModel.rightIconOnClick2()
                        viewModelRightIconOnClick2OnCommand = viewModel.rightIconOnClick2();
                        // read viewModel.backOnClick()
                        viewModelBackOnClickOnCommand = viewModel.backOnClick();
                        // read viewModel.rightIconOnClick1()
                        viewModelRightIconOnClick1OnCommand = viewModel.rightIconOnClick1();
                    }
            }
            // Slot 2 drives the visibility of ivRightIcon2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconVisibleObservable2
                        viewModelRightIconVisibleObservable2 = viewModel.rightIconVisibleObservable2;
                    }
                    updateRegistration(2, viewModelRightIconVisibleObservable2);


                    if (viewModelRightIconVisibleObservable2 != null) {
                        // read viewModel.rightIconVisibleObservable2.get()
                        viewModelRightIconVisibleObservable2Get = viewModelRightIconVisibleObservable2.get();
                    }
            }
            // Slot 3, rightTextVisibleObservable, drives tvRightText, while slot 0, the one with
            // suffix 1, drives tvRightText1.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable
                        viewModelRightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(3, viewModelRightTextVisibleObservable);


                    if (viewModelRightTextVisibleObservable != null) {
                        // read viewModel.rightTextVisibleObservable.get()
                        viewModelRightTextVisibleObservableGet = viewModelRightTextVisibleObservable.get();
                    }
            }
            // Slot 4 drives the visibility of ivBack.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftIconVisibleObservable
                        viewModelLeftIconVisibleObservable = viewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, viewModelLeftIconVisibleObservable);


                    if (viewModelLeftIconVisibleObservable != null) {
                        // read viewModel.leftIconVisibleObservable.get()
                        viewModelLeftIconVisibleObservableGet = viewModelLeftIconVisibleObservable.get();
                    }
            }
            // Slot 5 feeds tvTitle. Example: setting titleText gives dirty 0x20, which matches
            // only this group and the final tvTitle step.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(5, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Slot 6 feeds the text of tvRightText.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(6, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }
            // Slot 7 feeds the text of tvRightText1.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText1
                        viewModelRightText1 = viewModel.rightText1;
                    }
                    updateRegistration(7, viewModelRightText1);


                    if (viewModelRightText1 != null) {
                        // read viewModel.rightText1.get()
                        viewModelRightText1Get1 = viewModelRightText1.get();
                    }
            }
        }
        // The apply steps use the same masks as the read groups, so a view is touched only when a
        // value it shows was read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            // The int goes straight to setVisibility, so the observable has to hold a View
            // visibility constant (VISIBLE, INVISIBLE or GONE).
            this.ivBack.setVisibility(viewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All five click handlers are rebound together because their commands share the 0x300
            // group.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClickOnCommand, false);
            ViewAdapter.onClickCommand(this.ivRightIcon1, viewModelRightIconOnClick1OnCommand, false);
            ViewAdapter.onClickCommand(this.ivRightIcon2, viewModelRightIconOnClick2OnCommand, false);
            ViewAdapter.onClickCommand(this.tvRightText, viewModelRightTextOnClickOnCommand, false);
            ViewAdapter.onClickCommand(this.tvRightText1, viewModelRightTextOnClick1OnCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.ivRightIcon1.setVisibility(viewModelRightIconVisibleObservable1Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.ivRightIcon2.setVisibility(viewModelRightIconVisibleObservable2Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvRightText takes its text and its visibility from different slots, 6 and 3, so
            // either can change on its own.
            this.tvRightText.setVisibility(viewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText1, viewModelRightText1Get1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvRightText1 likewise uses slot 7 for its text and slot 0 for its visibility.
            this.tvRightText1.setVisibility(viewModelRightTextVisibleObservable1Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightTextVisibleObservable1
        flag 1 (0x2L): viewModel.rightIconVisibleObservable1
        flag 2 (0x4L): viewModel.rightIconVisibleObservable2
        flag 3 (0x8L): viewModel.rightTextVisibleObservable
        flag 4 (0x10L): viewModel.leftIconVisibleObservable
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.rightText
        flag 7 (0x80L): viewModel.rightText1
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
