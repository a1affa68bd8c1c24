/*
 * Keeps the views of the activity_ranking_abnormal layout in step with a RankingAbnormalVM.
 * setViewModel, or a change in one of the view model's observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It then re-reads only the values whose bits are set and pushes them into text
 * views, two click commands and the included toolbar binding. The bits are listed in the flag
 * mapping at the end of the class. Every mask in executeBindings contains the invalidate-all and
 * view-model bits, so either of those refreshes everything.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.ui.rankingAbnormal.RankingAbnormalVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRankingAbnormalBindingImpl extends ActivityRankingAbnormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are reserved for mapBindings: indices 0 to 6 are the root and the tagged text
        // views, 7 is the included toolbar, and 8 and 9 are views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside the view at index 0, the root LinearLayout, and its
        // binding is put in slot 7, which the constructor hands to the base class as include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.synetor.patriarch31.R.layout.layout_toolbar});
        // Views that have an id but no binding expression are found through this table; their
        // slots become the ScrollView and LineChart fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synetor.patriarch31.R.id.sv_content, 8);
        sViewsWithIds.put(com.synetor.patriarch31.R.id.ranking_class, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityRankingAbnormalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRankingAbnormalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared once the view has been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root with this binding; invalidateAll then schedules the first full bind,
        // replacing the all-ones start value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all bit 0x20; because every mask in
                // executeBindings contains it, the next pass recomputes every value, and the
                // toolbar is invalidated too since it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers; pending work in the included
            // toolbar also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows this
        // layout does not use it.
        if (2 == variableId) {
            setViewModel((RankingAbnormalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankingAbnormalVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask below, so a new view model, or null, makes all fields be
            // re-read and re-registered; the id-2 property change then informs listeners of this
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this layout.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets one dirty bit, and
        // a true return leads to a rebind. Example: a set on upOrDown arrives as slot 1, sets 0x2,
        // and next time only the blocks masked with 0x32 run.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoEntityOF((android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.InfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelUpOrDown((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoEntityOF(android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.InfoEntity> ViewModelInfoEntityOF, int fieldId) {
        // Only a field id of 0 marks the slot dirty; any other id returns false and the views stay
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpOrDown(android.databinding.ObservableField<java.lang.String> ViewModelUpOrDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderChange(android.databinding.ObservableField<java.lang.String> ViewModelOrderChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpOrDownGet = null;
        java.lang.String viewModelInfoEntityClassName = null;
        java.lang.String viewModelInfoEntityExamCountTitle = null;
        android.databinding.ObservableField<com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.InfoEntity> viewModelInfoEntityOF = null;
        BindingCommand viewModelRecentExamListClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = null;
        int viewModelInfoEntityOrderChangeColor = 0;
        com.synetor.patriarch31.ui.rankingAbnormal.RankingAbnormalVM viewModel = mViewModel;
        com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity.InfoEntity viewModelInfoEntityGet = null;
        java.lang.String viewModelOrderChangeGet = null;
        boolean viewModelInfoEntityOrderChangeGreaterThan0 = false;
        BindingCommand viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = null;
        int viewModelInfoEntityOrderChange = 0;
        android.databinding.ObservableField<java.lang.String> viewModelUpOrDown = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderChange = null;

        // 0x3b covers every flag except the toolbar bit 0x4; the nested checks then narrow down
        // which values must actually be read.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoEntityOF
                    viewModelInfoEntityOF = viewModel.infoEntityOF;
                }
                // Registering slot 0 makes later sets on infoEntityOF call back into
                // onFieldChange; with a null view model the field is null and the previous
                // registration is dropped.
                updateRegistration(0, viewModelInfoEntityOF);


                if (viewModelInfoEntityOF != null) {
                    // read viewModel.infoEntityOF.get()
                    viewModelInfoEntityGet = viewModelInfoEntityOF.get();
                }


                // With no entity the class name and title stay null and orderChange stays 0, which
                // leads to the green color below.
                if (viewModelInfoEntityGet != null) {
                    // read viewModel.infoEntityOF.get().className
                    viewModelInfoEntityClassName = viewModelInfoEntityGet.getClassName();
                    // read viewModel.infoEntityOF.get().orderChange
                    viewModelInfoEntityOrderChange = viewModelInfoEntityGet.getOrderChange();
                    // read viewModel.infoEntityOF.get().examCountTitle
                    viewModelInfoEntityExamCountTitle = viewModelInfoEntityGet.getExamCountTitle();
                }


                // read viewModel.infoEntityOF.get().orderChange > 0
                viewModelInfoEntityOrderChangeGreaterThan0 = viewModelInfoEntityOrderChange > 0;
                // Example: orderChange 3 is greater than 0, so local bit 0x80 is set and the color
                // is R.color.red; orderChange 0 or -2 sets 0x40 and gives R.color.color_green.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelInfoEntityOrderChangeGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.infoEntityOF.get().orderChange > 0 ? @color/red : @color/color_green
                viewModelInfoEntityOrderChangeColor = ((viewModelInfoEntityOrderChangeGreaterThan0) ? (com.synetor.patriarch31.R.color.red) : (com.synetor.patriarch31.R.color.color_green));
            }
                // The click commands are plain fields, not observables, so they are read only when
                // the view model itself changes or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recentExamListClick
                            viewModelRecentExamListClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = viewModel.recentExamListClick;
                            // read viewModel.contactTeacherClick
                            viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand = viewModel.contactTeacherClick;
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.upOrDown
                    viewModelUpOrDown = viewModel.upOrDown;
                }
                // Slot 1 follows upOrDown, whose string becomes the text of mboundView5 in the
                // 0x32 block below.
                updateRegistration(1, viewModelUpOrDown);


                if (viewModelUpOrDown != null) {
                    // read viewModel.upOrDown.get()
                    viewModelUpOrDownGet = viewModelUpOrDown.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderChange
                    viewModelOrderChange = viewModel.orderChange;
                }
                // Slot 3 follows orderChange, whose string becomes the text of mboundView4.
                updateRegistration(3, viewModelOrderChange);


                if (viewModelOrderChange != null) {
                    // read viewModel.orderChange.get()
                    viewModelOrderChangeGet = viewModelOrderChange.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar binding gets the same view model; mboundView3 runs recentExamListClick
            // and mboundView6 runs contactTeacherClick, both null when there is no view model.
            this.include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelRecentExamListClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelContactTeacherClickAndroidDatabindingCollectionsObservableListMeGoldzeMvvmhabitBindingCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoEntityClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoEntityExamCountTitle);
            // mboundView4 and mboundView5 share one color taken from the entity, while their texts
            // come from the separate orderChange and upOrDown fields, so a change in only one of
            // those fields updates the text and leaves the color as it was.
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView4, viewModelInfoEntityOrderChangeColor);
            com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter.setTextColor(this.mboundView5, viewModelInfoEntityOrderChangeColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderChangeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUpOrDownGet);
        }
        // Runs the toolbar's pending bindings last, so the view model handed to it above takes
        // effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoEntityOF
        flag 1 (0x2L): viewModel.upOrDown
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.orderChange
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.infoEntityOF.get().orderChange > 0 ? @color/red : @color/color_green
        flag 7 (0x80L): viewModel.infoEntityOF.get().orderChange > 0 ? @color/red : @color/color_green
    flag mapping end*/
}
