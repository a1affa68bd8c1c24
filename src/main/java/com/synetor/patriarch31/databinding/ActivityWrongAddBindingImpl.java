/*
 * Puts the WrongVM into practice for the activity_wrong_add layout through a bitmask of dirty
 * flags. Bit 0x1 marks a studentNote change, 0x2 the toolbar include, 0x4 the selectedPicture
 * include, 0x8 a knowledgePointName change, 0x10 a new view model and 0x20 a full invalidate. The
 * setters and the observable callbacks set bits and request a rebind. executeBindings then takes
 * the mask and refreshes only the views whose masks it hits, then runs both child bindings. Text
 * typed into the note EditText flows back into studentNote through an inverse listener.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWrongAddBindingImpl extends ActivityWrongAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 binding slots in all. Slot 0 (the root) includes the toolbar layout as slot
        // 6, and slot 1 includes the picture layout as slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_picture"},
            new int[] {7},
            new int[] {R.layout.layout_selected_picture});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id, not by binding tag, take slots 8 and 9.
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.flowlayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: WrongVM.studentNote.get()
            //         is: WrongVM.studentNote.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // WrongVM != null
            boolean wrongVMJavaLangObjectNull = false;
            // WrongVM.studentNote != null
            boolean wrongVMStudentNoteJavaLangObjectNull = false;
            // WrongVM.studentNote
            android.databinding.ObservableField<java.lang.String> wrongVMStudentNote = null;
            // WrongVM
            com.synetor.patriarch31.ui.wrongAdd.WrongVM wrongVM = mViewModel;



            wrongVMJavaLangObjectNull = (wrongVM) != (null);
            if (wrongVMJavaLangObjectNull) {


                wrongVMStudentNote = wrongVM.studentNote;

                wrongVMStudentNoteJavaLangObjectNull = (wrongVMStudentNote) != (null);
                if (wrongVMStudentNoteJavaLangObjectNull) {




                    wrongVMStudentNote.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1;


    private ActivityWrongAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, match the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWrongAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of OR-ing it, because 0x20 is covered by every mask in
            // executeBindings and so forces a full refresh on its own.
            mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        selectedPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; after that, any pending work in either child
        // counts as pending too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (selectedPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.wrongAdd.WrongVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.wrongAdd.WrongVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10 rebinds commands, child view models and both texts, but not the text
            // watcher, which needs 0x20. The watcher reads mViewModel at call time, so it does not
            // need to be set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        selectedPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 are filled by updateRegistration in executeBindings. Each case sets its
        // own dirty bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStudentNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeSelectedPicture((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelKnowledgePointName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStudentNote(android.databinding.ObservableField<java.lang.String> ViewModelStudentNote, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under any other property id
        // returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPicture(com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding SelectedPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKnowledgePointName(android.databinding.ObservableField<java.lang.String> ViewModelKnowledgePointName, int fieldId) {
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
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // bindings run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStudentNoteGet = null;
        com.synetor.patriarch31.ui.wrongAdd.WrongVM viewModel = mViewModel;
        BindingCommand selectKnowledgePointSelectKnowledgePointCommand = null;
        BindingCommand submitClickSubmitCommand = null;
        java.lang.String viewModelKnowledgePointNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStudentNote = null;
        android.databinding.ObservableField<java.lang.String> viewModelKnowledgePointName = null;

        // For example, if only studentNote changes (0x1), this block and the setText below run,
        // but the 0x30 and 0x38 blocks are skipped, so the commands and the knowledge point text
        // are left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read WrongVM.studentNote
                    viewModelStudentNote = viewModel.studentNote;
                }
                // Moves the observer on slot 0 to the current studentNote field, so an earlier
                // view model's field stops triggering rebinds. With a null view model, the slot is
                // given null.
                updateRegistration(0, viewModelStudentNote);


                if (viewModelStudentNote != null) {
                    // read WrongVM.studentNote.get()
                    viewModelStudentNoteGet = viewModelStudentNote.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read WrongVM.selectKnowledgePoint
                    selectKnowledgePointSelectKnowledgePointCommand = viewModel.selectKnowledgePoint;
                    // read WrongVM.submitClick
                    submitClickSubmitCommand = viewModel.submitClick;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read WrongVM.knowledgePointName
                    viewModelKnowledgePointName = viewModel.knowledgePointName;
                }
                // Does the same for knowledgePointName on slot 3.
                updateRegistration(3, viewModelKnowledgePointName);


                if (viewModelKnowledgePointName != null) {
                    // read WrongVM.knowledgePointName.get()
                    viewModelKnowledgePointNameGet = viewModelKnowledgePointName.get();
                }
        }
        // Runs only for a new view model or a full invalidate. Both included bindings receive the
        // whole view model, and both click commands are attached with false as the third argument.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView3, selectKnowledgePointSelectKnowledgePointCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, submitClickSubmitCommand, false);
            ((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding)this.selectedPicture).setSelectedPictureVM(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStudentNoteGet);
        }
        // Only a full invalidate reaches this branch, so the two-way text listener is attached
        // after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelKnowledgePointNameGet);
        }
        // Child bindings run after this binding's own views are set, so they see the view model
        // passed to them above.
        executeBindingsOn(include);
        executeBindingsOn(selectedPicture);
    }
}
