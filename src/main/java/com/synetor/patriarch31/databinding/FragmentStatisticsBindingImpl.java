/*
 * Drives the three paging buttons of the statistics screen from its view model. Each button gets a
 * click command and an enabled state taken from an ObservableBoolean. The two charts and the
 * content layout are only located and exposed through the base class. mDirtyFlags records what
 * changed: 0x1, 0x2 and 0x4 for the home, previous and next booleans, 0x8 for a new view model and
 * 0x10 for a full invalidate. executeBindings registers the booleans in local slots 0 to 2 and
 * updates only the buttons whose bits are set.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.R;

/**
 * Binds the statistics tab: the first, previous and next page buttons, each enabled by its flag.
 * The two charts (chart_class, chart_all) and ll_content are id-only views.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values; they take fixed slots 4 to 6, after the root
        // and the three bound buttons at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.chart_class, 5);
        sViewsWithIds.put(R.id.chart_all, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public FragmentStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the home, previous and next buttons at 1 to 3, and
        // ll_content, chart_class and chart_all at 4 to 6 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots are reserved, one per ObservableBoolean; bindings[6] becomes chartAll
        // and bindings[5] becomes chartClass, matching the id mapping.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c, 0x1f),
                // so on its own it rebinds all three buttons and their commands.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is handled here; any other id is ignored and false is returned.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.transcipt.fragment.StatisticsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.transcipt.fragment.StatisticsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeBt((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPreviousBt((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNextBt((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeBt(android.databinding.ObservableBoolean ViewModelHomeBt, int fieldId) {
        // Only field id 0 counts; true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousBt(android.databinding.ObservableBoolean ViewModelPreviousBt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBt(android.databinding.ObservableBoolean ViewModelNextBt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synetor.patriarch31.ui.transcipt.fragment.StatisticsVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelHomeBt = null;
        android.databinding.ObservableBoolean viewModelPreviousBt = null;
        android.databinding.ObservableBoolean viewModelNextBt = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHomeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPreviousOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextOnClick = null;
        boolean viewModelHomeBtGet = false;
        boolean viewModelPreviousBtGet = false;
        boolean viewModelNextBtGet = false;

        // Values are read from the view model only when some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeOnClick
                        viewModelHomeOnClick = viewModel.homeOnClick;
                        // read viewModel.previousOnClick
                        viewModelPreviousOnClick = viewModel.previousOnClick;
                        // read viewModel.nextOnClick
                        viewModelNextOnClick = viewModel.nextOnClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.homeBt
                    viewModelHomeBt = viewModel != null ? viewModel.homeBt : null;
                    // Registers homeBt in slot 0 so that later set() calls come back through
                    // onFieldChange; it runs even for a null view model, in which case null
                    // replaces the old registration.
                    updateRegistration(0, viewModelHomeBt);

                    // A missing view model or boolean leaves the value false, which disables the
                    // button.
                    if (viewModelHomeBt != null) {
                        // read viewModel.homeBt.get()
                        viewModelHomeBtGet = viewModelHomeBt.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.previousBt
                    viewModelPreviousBt = viewModel != null ? viewModel.previousBt : null;
                    updateRegistration(1, viewModelPreviousBt);

                    if (viewModelPreviousBt != null) {
                        // read viewModel.previousBt.get()
                        viewModelPreviousBtGet = viewModelPreviousBt.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.nextBt
                    viewModelNextBt = viewModel != null ? viewModel.nextBt : null;
                    updateRegistration(2, viewModelNextBt);

                    if (viewModelNextBt != null) {
                        // read viewModel.nextBt.get()
                        viewModelNextBtGet = viewModelNextBt.get();
                    }
            }
        }
        // The click commands change only with the view model, so flipping a boolean does not
        // rebind them.
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 is the home button, mboundView2 previous and mboundView3 next, in both
            // the click and the enabled bindings.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHomeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPreviousOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setEnabled(viewModelHomeBtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setEnabled(viewModelPreviousBtGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setEnabled(viewModelNextBtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeBt
        flag 1 (0x2L): viewModel.previousBt
        flag 2 (0x4L): viewModel.nextBt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
