/*
 * View model behind the settings screen: it exposes click commands bound from the layout, a
 * version label, and the uc signals that SettingActivity observes. Clicks either navigate
 * directly, toggle a flag in uc, or call MineModel, which reports back through the
 * MineStudentListener and SwitchStudentListener methods implemented here. The isBound flag, set by
 * the activity, decides whether switching students loads the list or opens the binding screen.
 */
package com.synetor.patriarch31.ui.setting;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.entity.StudentEntity;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.MineStudentListener;
import com.synetor.patriarch31.model.listener.SwitchStudentListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置ViewModel
 */
public class SettingVM extends ToolbarViewModel implements MineStudentListener,
        SwitchStudentListener {

    /**
     * 当前版本
     */
    public ObservableField<String> currentVersion = new ObservableField<>(String.format("V" +
            "%s", "1.1.10"));

    //是否绑定孩子
    private boolean isBound = false;

    /**
     * SettingActivity watches these fields; for the two flags only the change matters, not the
     * value.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //检查更新
        public ObservableBoolean updateVersion = new ObservableBoolean(false);

        //退出
        public ObservableBoolean exitDialogShow =
                new ObservableBoolean(false);

        //学生切换
        public MutableLiveData<List<StudentEntity>> switchStudentLiveData =
                new MutableLiveData<>();
    }

    //账号安全
    public BindingCommand accountSecurityClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //启动账号安全界面
            JumpUtils.toAccountSecurity();
        }
    });

    //版本更新
    public BindingCommand updateVersionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Inverting instead of setting true guarantees a change notification on every click,
            // because ObservableBoolean notifies only when the value differs.
            uc.updateVersion.set(!uc.updateVersion.get());
        }
    });

    //意见反馈
    public BindingCommand feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("敬请期待");
        }
    });

    //切换学生
    public BindingCommand switchStudentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isBound is false until setIsBound is called, so before then a click always opens the
            // binding screen.
            if (isBound) {
                getMineStudents();
            } else {
                JumpUtils.toStudentsBind(0);
            }
        }
    });

    //退出登录
    public BindingCommand exitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same inversion as updateVersionClick, so each repeated click opens the dialog again.
            uc.exitDialogShow.set(!uc.exitDialogShow.get());
        }
    });

    public UserModel mUserModel;
    public MineModel mMineModel;
    private Application mApplication;

    public SettingVM(@NonNull Application application) {
        super(application);
        this.mApplication = application;
        // Both models receive this view model as a constructor argument.
        this.mUserModel = new UserModelImpl(this);
        this.mMineModel = new MineModelImpl(this);
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("设置");
    }

    //是否绑定孩子
    public void setIsBound(boolean isBound){
        this.isBound=isBound;
    }

    /**
     * 切换学生
     */
    public void switchStudent(StudentEntity entity) {
        // A successful switch is reported in switchStudentSuccess.
        mMineModel.switchStudent(entity.getId(), this);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The session is cleared first, then every open activity is finished, and only after that
        // is the login screen started.
        mUserModel.logout();

        AppManager.getAppManager().finishAllActivity();
        JumpUtils.toLogin();
    }

    /**
     * 获取我的学生
     */
    private void getMineStudents() {
        mMineModel.mineStudents(this);
    }

    @Override
    public void mineStudentSuccess(List<StudentEntity> studentEntities) {
        // setValue must run on the main thread; it hands the list to the activity's observer,
        // which ignores empty lists.
        uc.switchStudentLiveData.setValue(studentEntities);
    }

    @Override
    public void mineStudentFail(int code) {
        // Only code 1110 leads anywhere, opening the binding screen with argument 0; other codes
        // are dropped.
        if (code == 1110) {
            // 跳转到绑定学生页面
            JumpUtils.toStudentsBind(0);
        }
    }

    @Override
    public void switchStudentSuccess() {
        // The toast comes first, then the event goes out on RxBus so screens subscribed to
        // SwitchStudentEvent learn of the change.
        ToastUtils.showShort("学生切换成功");
        //通知其他页面学生已切换
        RxBus.getDefault().post(new SwitchStudentEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
