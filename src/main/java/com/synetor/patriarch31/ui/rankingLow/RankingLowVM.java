/*
 * Loads and exposes one score notice. setMsgId stores the id and reports the message read.
 * requestData asks NoticesModel for the ranking data, and the success or fail callbacks fill the
 * observable entity and switch to the content, empty or error view. The contact button looks up
 * the teacher by phone through HomeSchoolModel. That result and image-preview clicks reach the
 * activity through the uc single-shot events.
 */
package com.synetor.patriarch31.ui.rankingLow;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RankingLowEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.RankingLowListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.impl.HomeSchoolModelImpl;
import com.melsatix.rongcloud.model.listener.TeacherPhoneListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 成绩信息
 */
public class RankingLowVM extends ToolbarViewModel implements RankingLowListener, TeacherPhoneListener {

    private NoticesModel mNoticesModel;
    private HomeSchoolModel mHomeSchoolModel;

    private String msgId;

    public ObservableField<RankingLowEntity> entity = new ObservableField<>();

    public RankingLowVM(@NonNull Application application) {
        super(application);
        // Both models get this object as their listener, so their results arrive in the callback
        // methods below.
        mNoticesModel = new NoticesModelImpl(this);
        mHomeSchoolModel = new HomeSchoolModelImpl(this);
        drawableImg = ContextCompat.getDrawable(application, R.mipmap.ic_launcher);
    }

    public void setMsgId(String msgId, String messageId) {
        this.msgId = msgId;
        mNoticesModel.noticesRead(messageId);
    }

    public void initToolbar() {
        setTitleText("成绩信息");
    }

    public void requestData() {
        // A null or empty msgId cannot be requested, so the page goes straight to the error view.
        if (!TextUtils.isEmpty(msgId)) {
            mNoticesModel.rankingLow(msgId, this);
        } else {
            ToastUtils.showShort("参数异常");
            showErrorView();
        }
    }

    public Drawable drawableImg;

    public BindingCommand imagePreviewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts only once data has loaded and has a paper image, so the activity never
            // receives an empty URL.
            if (entity.get() != null && !TextUtils.isEmpty(entity.get().getPaperImage())) {
                uc.imgUrlEvent.postValue(entity.get().getPaperImage());
            }
        }
    });

    public BindingCommand contactTeacherClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the teacher mobile from the loaded data; entity stays null until
            // rankingLowSuccess sets it.
            mHomeSchoolModel.getTeacherInfoByPhone(entity.get().getTeacherMobile(), RankingLowVM.this);
        }
    });


    @Override
    public void getTeacherInfoSuccess(TeacherInfoEntity teacherInfoEntity) {
        uc.contactTeacher.postValue(teacherInfoEntity);
    }

    @Override
    public void getTeacherInfoFail(int error) {
        ToastUtils.showLong("获取教师信息失败");
    }

    @Override
    public void rankingLowSuccess(RankingLowEntity rankingLowEntity) {
        // A null result counts as no data and shows the empty view rather than the error view.
        if (rankingLowEntity != null) {
            entity.set(rankingLowEntity);
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void rankingLowFail(int errorCode) {
        showErrorView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Events the activity observes; SingleLiveEvent delivers each posted value once, so a preview
     * or dialog is not reopened when the observer re-subscribes.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> imgUrlEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<TeacherInfoEntity> contactTeacher = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

}
