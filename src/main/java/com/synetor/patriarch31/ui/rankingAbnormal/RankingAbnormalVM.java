/*
 * Loads and holds the data for a ranking-anomaly notice. setMsgId stores msgId and reports
 * messageId as read right away, and requestData then asks NoticesModel for the details with this
 * object as the listener. On success it fills the header fields, posts the list through
 * rankingEvent and switches to the content view. A null result shows the empty view, and a failure
 * shows the error view. contactTeacherClick looks the teacher up by mobile number, and a
 * successful lookup posts contactTeacher so the activity can open its dialog.
 */
package com.synetor.patriarch31.ui.rankingAbnormal;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.ExternalChengJiErrorInfoListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpMessageUtils;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.impl.HomeSchoolModelImpl;
import com.melsatix.rongcloud.model.listener.TeacherPhoneListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 功能描述：排名异常信息通知
 */
public class RankingAbnormalVM extends ToolbarViewModel implements ExternalChengJiErrorInfoListener, TeacherPhoneListener {
    /**
     * Both models receive this object as their listener at construction, so their results come
     * back through the callback methods below.
     */
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);
    private HomeSchoolModel mHomeSchoolModel = new HomeSchoolModelImpl(this);
    private String msgId;
    public ObservableField<ExternalChengJiErrorInfoEntity.InfoEntity> infoEntityOF = new ObservableField<>();

    /**
     * Replaced by the response list on each successful load. recentExamListClick passes it on.
     */
    public ArrayList<ExternalChengJiErrorInfoEntity.ListEntity> listEntities = new ArrayList<>();

    public ObservableField<String> orderChange = new ObservableField<>();//排名变化值
    public ObservableField<String> upOrDown = new ObservableField<>();//排名变化：上升、下降

    public void setMsgId(String msgId, String messageId) {
        this.msgId = msgId;
        // The notice is marked read here, before any data is loaded and whether or not msgId is
        // usable.
        mNoticesModel.noticesRead(messageId);
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds the events the activity observes: rankingEvent redraws the chart and contactTeacher
     * opens the dialog.
     */
    public class UIChangeObservable {
        //排名数据
        public SingleLiveEvent<List<ExternalChengJiErrorInfoEntity.ListEntity>> rankingEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<TeacherInfoEntity> contactTeacher = new SingleLiveEvent<>();
    }

    public RankingAbnormalVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("排名异常信息");
    }

    /**
     * 最近一次考试查看详情
     */
    public BindingCommand recentExamListClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            JumpMessageUtils.toRecentExamList(listEntities);
        }
    });

    /**
     * 联系老师
     */
    public BindingCommand contactTeacherClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Depends on infoEntityOF having been set by a successful load, since get() returns
            // its current value.
            mHomeSchoolModel.getTeacherInfoByPhone(infoEntityOF.get().getTeacherMobile(), RankingAbnormalVM.this);
        }
    });

    @Override
    public void getTeacherInfoSuccess(TeacherInfoEntity teacherInfoEntity) {
        // LiveData's postValue can be called from any thread and delivers on the main thread.
        uc.contactTeacher.postValue(teacherInfoEntity);
    }

    @Override
    public void getTeacherInfoFail(int i) {
        ToastUtils.showLong("获取教师信息失败");
    }

    @Override
    public void chengJiErrorInfoSuccess(ExternalChengJiErrorInfoEntity info) {
        if (info != null) {
            infoEntityOF.set(info.getInfo());
            // Only the magnitude is shown, and the arrow carries the direction: -3 shows "3" with
            // "↑", and +2 shows "2" with "↓".
            orderChange.set(String.valueOf(Math.abs(info.getInfo().getOrderChange())));
            if (info.getInfo().getOrderChange() > 0) {
                upOrDown.set("↓");
            } else if (info.getInfo().getOrderChange() < 0) {
                upOrDown.set("↑");
            } else {
                upOrDown.set("");
            }
            uc.rankingEvent.postValue(info.getList());
            listEntities = (ArrayList<ExternalChengJiErrorInfoEntity.ListEntity>) info.getList();
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void chengJiErrorInfoFail(int i) {
        showErrorView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestData() {
        // A null or empty msgId sends no request and shows a toast and the error view instead.
        if (!TextUtils.isEmpty(msgId)) {
            mNoticesModel.chengJiErrorInfo(msgId, this);
        } else {
            ToastUtils.showShort("参数异常");
            showErrorView();
        }
    }
}
