/*
 * Backs the "mine" tab: the student header (name, campus, avatar and whether a student is bound),
 * red dots for unread notices and chat messages, and a navigation command for each entry.
 * requestMineInfo fetches the student through the mine model, and requestUnreadCount fetches both
 * unread counts. The listener methods receive these results and set the observables. registerRxBus
 * subscribes so the student is fetched again whenever a student is switched or info is updated,
 * and removeRxBus drops those subscriptions.
 */
package com.synetor.patriarch31.ui.main.fragment.mine;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.melsatix.rongcloud.utils.JumpIMUtils;
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.entity.MineInfoEntity;
import com.synetor.patriarch31.entity.NoticesUnreadCountEntity;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.event.UpdateInfoEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.listener.MineInfoListener;
import com.synetor.patriarch31.model.listener.NoticesUnreadCountListener;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;
import com.synetor.patriarch31.utils.JumpUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 描述：我的
 */
public class MineViewModel extends BaseViewModel implements MineInfoListener, NoticesUnreadCountListener {
    //是否绑定了学生
    public ObservableBoolean isBound = new ObservableBoolean(false);
    //新通知的红点
    public ObservableInt newNoticeVisibility = new ObservableInt(View.GONE);
    //新消息的红点
    public ObservableInt conversationListNewMsgVisibility = new ObservableInt(View.GONE);
    //学生名字、校区、头像
    public ObservableField<String> nickname = new ObservableField<>("");
    /**
     * Written together with nickname and headImg on both the success and the failure path, so none
     * of the three keeps a value from an earlier student.
     */
    public ObservableField<String> campus = new ObservableField<>("");
    public ObservableField<String> headImg = new ObservableField<>("");

    /**
     * Both models are built in the constructor with this view model, and their results come back
     * through the listener methods below.
     */
    private MineModel mMineModel;
    private NoticesModel mNoticesModel;
    /**
     * Kept so removeRxBus can remove exactly the subscriptions that registerRxBus added.
     */
    private Disposable mSwitchSubscription;
    private Disposable mUpdateSubscription;

    //设置
    public BindingCommand setOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The settings page receives the current bound state, which stays false until a result
            // with a student arrives.
            JumpUtils.toSetting(isBound.get());
        }
    });

    //通知
    public BindingCommand messageOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toNotices();
        }
    });

    //绑定学生
    public BindingCommand toStudentsBindOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toStudentsBind(0);
        }
    });

    //账号信息
    public BindingCommand accountInformationOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toMineInfo();
        }
    });

    //我的班级
    public BindingCommand classOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toMineClass();
        }
    });

    //课程表
    public BindingCommand timetableOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toMineLesson();
        }
    });

    //补课
    public BindingCommand makeUpLessonsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toRelearnAndTutor();
        }
    });

    //反馈
    public BindingCommand feedbackOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpFeedbackUtils.toFeedbackList();
        }
    });

    //成绩单
    public BindingCommand transciptOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpUtils.toTranscipt();
        }
    });

    //家校消息
    public BindingCommand colorMsgOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JumpIMUtils.toMineConversationList();
        }
    });

    public MineViewModel(@NonNull Application application) {
        super(application);
        mMineModel = new MineModelImpl(this);
        mNoticesModel = new NoticesModelImpl(this);
    }

    /**
     * 获取学生信息
     */
    public void requestMineInfo() {
        // The result arrives in mineInfoSuccess or mineInfoFail, which between them replace all
        // four header values.
        mMineModel.mineInfo(this);
    }

    /**
     * 获取未读通知数和家校消息未读数
     */
    public void requestUnreadCount() {
        // Two separate sources: the notice count comes back through noticesUnreadCountSuccess and
        // the chat count through the callback below, and each sets only its own dot.
        mNoticesModel.noticesUnreadCount(this);
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A null or zero total hides the dot; for example 3 unread shows it and 0 hides
                // it.
                conversationListNewMsgVisibility.set(count != null && count > 0 ? View.VISIBLE : View.GONE);
            }

            // On an error the chat dot keeps its previous state.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void mineInfoSuccess(MineInfoEntity entity) {
        // No student in the answer means the parent has not bound one yet.
        if (entity != null && entity.getStudent() != null) {
            MineInfoEntity.StudentEntity student = entity.getStudent();
            // A result with a student marks the parent as bound; the fields are copied straight
            // from the student, so a null name or campus is stored as null.
            isBound.set(true);
            nickname.set(student.getName());
            campus.set(student.getCampus());
            headImg.set(student.getHead256());
        } else {
            // The code 0 only marks this local case; mineInfoFail treats every code the same way.
            mineInfoFail(0);
        }
    }

    @Override
    public void mineInfoFail(int code) {
        // Resets the header to the unbound placeholder whatever the code, and clears campus and
        // avatar.
        isBound.set(false);
        nickname.set("未绑定学生");
        campus.set("");
        headImg.set("");
    }

    @Override
    public void noticesUnreadCountSuccess(NoticesUnreadCountEntity entity) {
        // Only a count above zero shows the notice dot, and a null entity hides it.
        newNoticeVisibility.set(entity != null && entity.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Binding or switching a student and changing the avatar all change what the header shows.
        mSwitchSubscription = RxBus.getDefault().toObservable(SwitchStudentEvent.class)
                .subscribe(new Consumer<SwitchStudentEvent>() {
                    @Override
                    public void accept(SwitchStudentEvent event) throws Exception {
                        requestMineInfo();
                    }
                });
        // Handled the same way as the switch event: both only fetch the student info again.
        mUpdateSubscription = RxBus.getDefault().toObservable(UpdateInfoEvent.class)
                .subscribe(new Consumer<UpdateInfoEvent>() {
                    @Override
                    public void accept(UpdateInfoEvent event) throws Exception {
                        requestMineInfo();
                    }
                });
        // Registered with RxSubscriptions so both are tracked and later removed together in
        // removeRxBus.
        RxSubscriptions.add(mSwitchSubscription);
        RxSubscriptions.add(mUpdateSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Relies on registerRxBus having run first, because both fields are null before it.
        RxSubscriptions.remove(mSwitchSubscription);
        RxSubscriptions.remove(mUpdateSubscription);
    }
}
