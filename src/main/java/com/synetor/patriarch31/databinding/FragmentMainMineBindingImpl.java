/*
 * Binds a MineViewModel to the seventeen mapped views of this layout: sixteen tagged views kept as
 * fields, plus a header row found by id and handed to the base class. Pending work is held as bits
 * in mDirtyFlags. setViewModel and invalidateAll set high bits that refresh everything, while
 * onFieldChange sets one low bit for whichever of the six observables changed. executeBindings,
 * scheduled through requestRebind, takes and clears those bits under the lock, rereads only the
 * values whose bits are set, moves listeners onto the observables it read, and then writes to just
 * the views those bits cover. The constructor must map the views and assign every field before its
 * final invalidateAll triggers the first full pass.
 */
package com.synetor.patriarch31.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.fragment.mine.MineViewModel;

/**
 * Fields mboundView0 to mboundView15 match slots 0 to 15 of the array that mapBindings fills.
 */
public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    /**
     * With no included layouts, mapBindings resolves only tagged views and the ids listed below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id and stored at the slot given
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 16 is the last of the 17 slots the constructor allocates, so this index and that
        // count must change together.
        sViewsWithIds.put(R.id.ll_header, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentMainMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16, one more than the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // onFieldChange and updateRegistration; slot 16 is the header row.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            );
        // Each slot is cast to the widget type the layout has there, so a mismatch fails here with
        // ClassCastException; each tag is then cleared once the view is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding before the first pass is requested.
        setRootTag(root);
        // Runs last, so every view field is assigned before any pass can touch it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every mask that executeBindings tests, so the next pass
                // rereads every value and writes every view; plain assignment is enough because
                // this bit covers any bits it replaces.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // The reference is stored before the flag so the pass reads the new model; bit 0x40 is in
        // every mask, so all values are reread and every listener moves to the new model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isBound, 1
        // conversationListNewMsgVisibility, 2 nickname, 3 newNoticeVisibility, 4 campus, 5
        // headImg. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBound((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConversationListNewMsgVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewNoticeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCampus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBound(android.databinding.ObservableBoolean ViewModelIsBound, int fieldId) {
        // Only a change reported with field id 0 marks the bit. Any other id returns false and
        // causes no rebind; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationListNewMsgVisibility(android.databinding.ObservableInt ViewModelConversationListNewMsgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewNoticeVisibility(android.databinding.ObservableInt ViewModelNewNoticeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampus(android.databinding.ObservableField<java.lang.String> ViewModelCampus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only inside mask 0xe0, so a new head image reloads the avatar and leaves the
     * other views alone.
     */
    private boolean onChangeViewModelHeadImg(android.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or an observable is null: visibilities stay
        // 0, which equals View.VISIBLE, strings stay null, commands stay null and isBound reads as
        // false.
        int ViewModelConversationListNewMsgVisibilityGet = 0;
        java.lang.String ViewModelNicknameGet = null;
        int ViewModelNewNoticeVisibilityGet = 0;
        java.lang.String ViewModelCampusGet = null;
        java.lang.String ViewModelHeadImgGet = null;
        int ViewModelIsBoundViewVISIBLEViewGONE = 0;
        int ViewModelIsBoundViewVISIBLEViewGONE1 = 0;
        // mViewModel is read once, so the whole pass works on one reference even if setViewModel
        // runs meanwhile.
        com.synetor.patriarch31.ui.main.fragment.mine.MineViewModel viewModel = mViewModel;
        android.databinding.ObservableInt ViewModelConversationListNewMsgVisibility = null;
        android.databinding.ObservableInt ViewModelNewNoticeVisibility = null;
        boolean ViewModelIsBoundGet = false;
        android.databinding.ObservableField<java.lang.String> ViewModelNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelToStudentsBindOnClick = null;
        android.databinding.ObservableField<java.lang.String> ViewModelCampus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelFeedbackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelAccountInformationOnClickCommand = null;
        android.databinding.ObservableBoolean ViewModelIsBound = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelClassOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelTimetableOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelMakeUpLessonsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelMessageOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelSetOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> ViewModelHeadImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelTransciptOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelColorMsgOnClickCommand = null;

        // Mask 0xff covers bits 0 to 7; the read phase is skipped when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means a new view model or a full invalidate. The commands are plain fields, not
            // observables, so they are reread only in that case.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transciptOnClickCommand
                        ViewModelTransciptOnClickCommand = viewModel.transciptOnClickCommand;
                        // read viewModel.feedbackOnClick
                        ViewModelFeedbackOnClick = viewModel.feedbackOnClick;
                        // read viewModel.accountInformationOnClickCommand
                        ViewModelAccountInformationOnClickCommand = viewModel.accountInformationOnClickCommand;
                        // read viewModel.colorMsgOnClickCommand
                        ViewModelColorMsgOnClickCommand = viewModel.colorMsgOnClickCommand;
                        // read viewModel.toStudentsBindOnClick
                        ViewModelToStudentsBindOnClick = viewModel.toStudentsBindOnClick;
                        // read viewModel.classOnClickCommand
                        ViewModelClassOnClickCommand = viewModel.classOnClickCommand;
                        // read viewModel.messageOnClickCommand
                        ViewModelMessageOnClickCommand = viewModel.messageOnClickCommand;
                        // read viewModel.setOnClickCommand
                        ViewModelSetOnClickCommand = viewModel.setOnClickCommand;
                        // read viewModel.timetableOnClickCommand
                        ViewModelTimetableOnClickCommand = viewModel.timetableOnClickCommand;
                        // read viewModel.makeUpLessonsOnClickCommand
                        ViewModelMakeUpLessonsOnClickCommand = viewModel.makeUpLessonsOnClickCommand;
                    }


            }

            // Each block below tests its own bit combined with 0xc0, here 0x1, so it runs on its
            // own change, on a new view model, or on a full invalidate.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBound
                            ViewModelIsBound = viewModel.isBound;
                        }
                        // Points slot 0 at the current isBound object, so later changes return
                        // through onFieldChange case 0 and the listener follows a replaced view
                        // model.
                        updateRegistration(0, ViewModelIsBound);


                        if (ViewModelIsBound != null) {
                            // read viewModel.isBound.get()
                            ViewModelIsBoundGet = ViewModelIsBound.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(ViewModelIsBoundGet) {
                                dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.isBound.get() ? View.VISIBLE : View.GONE
                        ViewModelIsBoundViewVISIBLEViewGONE = ((ViewModelIsBoundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isBound.get() ? View.GONE : View.VISIBLE
                        ViewModelIsBoundViewVISIBLEViewGONE1 = ((ViewModelIsBoundGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for slot 1 with bit 0x2; the int read here is used directly as the
            // badge visibility.
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.conversationListNewMsgVisibility
                            ViewModelConversationListNewMsgVisibility = viewModel.conversationListNewMsgVisibility;
                        }
                        updateRegistration(1, ViewModelConversationListNewMsgVisibility);


                        // If the observable is null, the default 0 is kept.
                        if (ViewModelConversationListNewMsgVisibility != null) {
                            // read viewModel.conversationListNewMsgVisibility.get()
                            ViewModelConversationListNewMsgVisibilityGet = ViewModelConversationListNewMsgVisibility.get();
                        }
            }
            // Slot 2 with bit 0x4 feeds the nickname text.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickname
                            ViewModelNickname = viewModel.nickname;
                        }
                        updateRegistration(2, ViewModelNickname);


                        if (ViewModelNickname != null) {
                            // read viewModel.nickname.get()
                            ViewModelNicknameGet = ViewModelNickname.get();
                        }
            }
            // Slot 3 with bit 0x8 feeds the notice badge visibility.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newNoticeVisibility
                            ViewModelNewNoticeVisibility = viewModel.newNoticeVisibility;
                        }
                        updateRegistration(3, ViewModelNewNoticeVisibility);


                        if (ViewModelNewNoticeVisibility != null) {
                            // read viewModel.newNoticeVisibility.get()
                            ViewModelNewNoticeVisibilityGet = ViewModelNewNoticeVisibility.get();
                        }
            }
            // Slot 4 with bit 0x10 feeds the campus text.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.campus
                            ViewModelCampus = viewModel.campus;
                        }
                        updateRegistration(4, ViewModelCampus);


                        if (ViewModelCampus != null) {
                            // read viewModel.campus.get()
                            ViewModelCampusGet = ViewModelCampus.get();
                        }
            }
            // Slot 5 with bit 0x20 feeds the avatar image address.
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headImg
                            ViewModelHeadImg = viewModel.headImg;
                        }
                        updateRegistration(5, ViewModelHeadImg);


                        if (ViewModelHeadImg != null) {
                            // read viewModel.headImg.get()
                            ViewModelHeadImgGet = ViewModelHeadImg.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click commands are attached only when they were reread under 0xc0; without a
            // view model, null commands are passed for all ten views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelSetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, ViewModelTimetableOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, ViewModelMakeUpLessonsOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, ViewModelFeedbackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, ViewModelTransciptOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, ViewModelColorMsgOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelMessageOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, ViewModelToStudentsBindOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelAccountInformationOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, ViewModelClassOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The observable's int goes straight to setVisibility, so it has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView15.setVisibility(ViewModelConversationListNewMsgVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(ViewModelNewNoticeVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The two rows take opposite values. With isBound true, mboundView4 becomes GONE and
            // mboundView5 becomes VISIBLE; with isBound false, or no view model, the reverse
            // holds.
            this.mboundView4.setVisibility(ViewModelIsBoundViewVISIBLEViewGONE1);
            this.mboundView5.setVisibility(ViewModelIsBoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the head image string, null when absent, together with a mipmap resource to
            // the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, ViewModelHeadImgGet, R.mipmap.ic_head_portrait);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A nickname change alone sets only 0x4, and 0x4 & 0xc4 is nonzero while every other
            // mask gives zero, so this text is the only view rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelNicknameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs for bit 0x10 from a campus change, or for 0xc0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelCampusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBound
        flag 1 (0x2L): viewModel.conversationListNewMsgVisibility
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.newNoticeVisibility
        flag 4 (0x10L): viewModel.campus
        flag 5 (0x20L): viewModel.headImg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.isBound.get()
        flag 9 (0x200L): viewModel.isBound.get()
        flag 10 (0x400L): !viewModel.isBound.get()
        flag 11 (0x800L): viewModel.isBound.get()
    flag mapping end*/
}
