/*
 * Binds the question-adding screen to a QuestionAddVM in both directions. The title and content
 * ObservableFields fill two EditTexts, and edits flow back through two inverse listeners that
 * write the typed text into those same fields. The view model also goes to the toolbar and
 * selected-picture includes, and its submit command is attached to the button. Setters and change
 * callbacks only OR bits into a lock-guarded mask and request a rebind. executeBindings takes and
 * clears the mask, runs only the steps those bits select, then flushes both includes.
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

/**
 * Slots 0 to 4 become the private view fields below, and slots 5 to 8 are handed to the base
 * constructor.
 */
public class ActivityQuestionAddBindingImpl extends ActivityQuestionAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Indices 0-4 are bound views, 5-6 are the includes, and 7-8 are the
        // id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included in the root view at slot 0, and its binding fills slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // The picture layout is included in the LinearLayout at slot 1, and its binding fills slot
        // 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_picture"},
            new int[] {6},
            new int[] {R.layout.layout_selected_picture});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the LinearLayout that holds the selected-picture include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Title input, bound in both directions to the title field.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Content input, bound in both directions to the content field.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Submit button. Clicks run the view model's submitClick command.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each title text change once a full bind has installed the watcher.
        @Override
        public void onChange() {
            // Inverse of: QuestionAddVM.title.get()
            //         is: QuestionAddVM.title.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // QuestionAddVM != null
            boolean questionAddVMJavaLangObjectNull = false;
            // QuestionAddVM.title != null
            boolean questionAddVMTitleJavaLangObjectNull = false;
            // QuestionAddVM.title
            android.databinding.ObservableField<java.lang.String> questionAddVMTitle = null;
            // QuestionAddVM
            com.synetor.patriarch31.ui.questionAdd.QuestionAddVM questionAddVM = mViewModel;



            // mViewModel is read once into a local, so the null check and the write use the same
            // object.
            questionAddVMJavaLangObjectNull = (questionAddVM) != (null);
            // With no view model or no title field, the typed text is dropped and nothing is
            // written back.
            if (questionAddVMJavaLangObjectNull) {


                questionAddVMTitle = questionAddVM.title;

                questionAddVMTitleJavaLangObjectNull = (questionAddVMTitle) != (null);
                if (questionAddVMTitleJavaLangObjectNull) {




                    // Setting the field notifies local field 0, which marks bit 0x1 and schedules
                    // a rebind that puts the same text back into the EditText.
                    questionAddVMTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works the same way as the title listener, but for the content field and the second EditText.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: QuestionAddVM.content.get()
            //         is: QuestionAddVM.content.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // QuestionAddVM != null
            boolean questionAddVMJavaLangObjectNull = false;
            // QuestionAddVM.content != null
            boolean questionAddVMContentJavaLangObjectNull = false;
            // QuestionAddVM.content
            android.databinding.ObservableField<java.lang.String> questionAddVMContent = null;
            // QuestionAddVM
            com.synetor.patriarch31.ui.questionAdd.QuestionAddVM questionAddVM = mViewModel;



            questionAddVMJavaLangObjectNull = (questionAddVM) != (null);
            if (questionAddVMJavaLangObjectNull) {


                questionAddVMContent = questionAddVM.content;

                questionAddVMContentJavaLangObjectNull = (questionAddVMContent) != (null);
                if (questionAddVMContentJavaLangObjectNull) {




                    // Setting content notifies local field 3, which marks bit 0x8.
                    questionAddVMContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit 0x1 is title, 0x2 the toolbar, 0x4 the picture include, 0x8 content, 0x10 the view
     * model, and 0x20 is a full rebind.
     */
    private long mDirtyFlags = -1;


    private ActivityQuestionAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are watched: 0 is the title, 1 the toolbar include, 2 the picture
        // include and 3 the content. The slot casts must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.synetor.patriarch31.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first pass sets the texts, the click command, the
        // watchers and the includes.
        invalidateAll();
    }

    public ActivityQuestionAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning only the full-bind bit is enough, since 0x20 passes every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // Each include keeps its own mask and is reset on its own.
        include.invalidateAll();
        selectedPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts as pending.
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
        // Only variable id 2 is accepted. Any other id returns false without effect.
        if (2 == variableId) {
            setViewModel((com.synetor.patriarch31.ui.questionAdd.QuestionAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synetor.patriarch31.ui.questionAdd.QuestionAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a mask of just 0x10 passes 0x31, 0x30 and 0x38 but not 0x20. The texts,
            // command and includes are rebound, and the text watchers installed earlier stay.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this binding.
        selectedPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a case makes the base class schedule a rebind. Any other local field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.synetor.patriarch31.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeSelectedPicture((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.synetor.patriarch31.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x2 appears in no mask of executeBindings, so a toolbar change is carried out by the
        // final flush of that include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPicture(com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding SelectedPicture, int fieldId) {
        // Bit 0x4 appears in no mask of executeBindings either, so the final flush of the picture
        // include does the work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only field id 0 marks bit 0x8. Any other id reports no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets changes that arrive during the pass
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.synetor.patriarch31.ui.questionAdd.QuestionAddVM viewModel = mViewModel;
        BindingCommand submitClickSubmitCommand = null;
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // Mask 0x31 means the title, the view model or a full bind. For example, typing sets only
        // 0x1, which passes here and re-reads the title but skips the 0x30 and 0x38 blocks.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read QuestionAddVM.title
                    viewModelTitle = viewModel.title;
                }
                // Registering the current title field as local field 0 replaces any field watched
                // before. A null field unregisters it.
                updateRegistration(0, viewModelTitle);


                // A null field leaves the text to set as null.
                if (viewModelTitle != null) {
                    // read QuestionAddVM.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The command is read only when the view model changed or on a full bind.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read QuestionAddVM.submitClick
                    submitClickSubmitCommand = viewModel.submitClick;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read QuestionAddVM.content
                    viewModelContent = viewModel.content;
                }
                // Content is watched as local field 3, which onFieldChange maps to bit 0x8.
                updateRegistration(3, viewModelContent);


                if (viewModelContent != null) {
                    // read QuestionAddVM.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // The toolbar, the submit click and the picture include are all given the view model here,
        // so a null model passes null to each.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView4, submitClickSubmitCommand, false);
            ((com.synetor.patriarch31.databinding.LayoutSelectedPictureBinding)this.selectedPicture).setSelectedPictureVM(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // The watchers are attached only on a full bind. They need no reattaching when the model
        // changes, because the listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Content text is set whenever 0x38 is hit: content, view model or full bind.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
        }
        // Both includes are flushed after this binding's own steps on every pass.
        executeBindingsOn(include);
        executeBindingsOn(selectedPicture);
    }
}
