/*
 * View model for the high-wrong-rate screen. requestData asks NoticesModel for the notice's data,
 * and the model calls back through WrongRateHighListener. On success the header info goes into
 * entity and one ItemWrongRateVM is built for each list entry. The contact-teacher command looks
 * up the teacher by the mobile number in that header info; the result arrives through
 * TeacherPhoneListener and is passed to the activity as a single event. setMsgId must be called
 * before requestData.
 */
package com.synetor.patriarch31.ui.wrongRate;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.WrongRateHighEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.WrongRateHighListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.model.HomeSchoolModel;
import com.melsatix.rongcloud.model.impl.HomeSchoolModelImpl;
import com.melsatix.rongcloud.model.listener.TeacherPhoneListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongRateVM extends ToolbarViewModel implements WrongRateHighListener, TeacherPhoneListener {

    /**
     * Both models receive this instance, which also implements their listener interfaces.
     */
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);
    private HomeSchoolModel mHomeSchoolModel = new HomeSchoolModelImpl(this);

    private String msgId;

    /**
     * Header info of the loaded data; both click commands read from it, so they rely on a
     * successful load.
     */
    public ObservableField<WrongRateHighEntity.InfoEntity> entity = new ObservableField<>();

    //动态条目
    public ObservableList<ItemWrongRateVM> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemWrongRateVM> itemBinding = ItemBinding.of(2, R.layout.item_wrong_rate);
    public BindingRecyclerViewAdapter<ItemWrongRateVM> adapter = new BindingRecyclerViewAdapter<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        /**
         * A single event, so the activity opens the dialog once for each lookup and not again when
         * it re-subscribes.
         */
        public SingleLiveEvent<TeacherInfoEntity> contactTeacher = new SingleLiveEvent<>();
    }

    public WrongRateVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores only msgId for the request; messageId is used right away to mark the notice as read.
     */
    public void setMsgId(String msgId, String messageId) {

        this.msgId = msgId;
        mNoticesModel.noticesRead(messageId);
    }

    public void initToolbar() {
        setTitleText("错题率前三试题");
    }

    public void requestData() {

        // Without a msgId no request is made: a short toast appears and the error view is shown.
        if (!TextUtils.isEmpty(msgId)) {
            mNoticesModel.wrongRateHigh(msgId, this);
        } else {
            ToastUtils.showShort("参数异常");
            showErrorView();
        }
    }

    //查看试卷详情
    public BindingCommand lookPaperClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            JumpUtils.toWorkCorrectedDetail(-1, entity.get().getPaperId());
        }
    });

    //联系老师
    public BindingCommand contactTeacherClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //获取教师信息
            mHomeSchoolModel.getTeacherInfoByPhone(entity.get().getTeacherMobile(), WrongRateVM.this);
        }
    });

    @Override
    public void getTeacherInfoSuccess(TeacherInfoEntity entity) {

        // postValue is used so that the callback may run on a thread other than the main one.
        uc.contactTeacher.postValue(entity);
    }

    @Override
    public void getTeacherInfoFail(int errorResult) {
        ToastUtils.showLong("获取教师信息失败");
    }

    @Override
    public void wrongRateHighSuccess(WrongRateHighEntity entity) {

        // A null result shows the empty view, while a request failure shows the error view
        // instead.
        if (entity != null) {
            this.entity.set(entity.getInfo());

            for (int i = 0; i < entity.getList().size(); i++) {
                // Rows are numbered from 1, so the first entry shows "1".
                ItemWrongRateVM itemWrongRateVM = new ItemWrongRateVM(this, String.valueOf(i + 1), entity.getList().get(i));
                observableList.add(itemWrongRateVM);
            }
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void wrongRateHighFail() {

        showErrorView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
