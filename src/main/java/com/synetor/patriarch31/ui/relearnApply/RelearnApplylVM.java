/*
 * Holds the state of the relearn application form: the chosen class, lesson and time, plus the
 * label for each. Button commands ask two models for pick lists. This class implements their
 * listener interfaces and passes itself on each call, so results come back through the success and
 * fail methods. Non-empty lists go to the activity as single-shot events, and the activity sends
 * the user's choice back through the setters. Submit checks the choices in order and sends the
 * application. On success it posts a refresh event on the bus and closes the screen.
 */
package com.synetor.patriarch31.ui.relearnApply;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;
import com.synetor.patriarch31.entity.RelearnLessonsEntity;
import com.synetor.patriarch31.event.RefreshRelearnEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.RelearnModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.impl.RelearnModelImpl;
import com.synetor.patriarch31.model.listener.MineCurrentClassesListener;
import com.synetor.patriarch31.model.listener.RelearnApplyListener;
import com.synetor.patriarch31.model.listener.RelearnLessonTimeListener;
import com.synetor.patriarch31.model.listener.RelearnLessonsListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RelearnApplylVM extends ToolbarViewModel implements MineCurrentClassesListener,
        RelearnLessonsListener,RelearnLessonTimeListener,RelearnApplyListener {

    /**
     * Shows the placeholder until a class is chosen; the lesson and time labels work the same way.
     */
    public ObservableField<String> mCurrentClassName = new ObservableField<>("请选择班级");

    private CurrentClassesEntity mCurrentClass;                              //当前班级
    public ObservableField<String> mCurrentLessonName = new ObservableField<>("请选择课时");

    private RelearnLessonsEntity mCurrentLesson;                             //当前课程
    public ObservableField<String> mCurrentTimeName = new ObservableField<>("请选择时间");

    private RelearnLessonTimeEntity.TimesEntity mCurrentTime;                //当前时间

    public ObservableField<String> remark = new ObservableField<>("");

    /**
     * Kept apart from uc.isOnline and changed only through setRelearnType, which the activity
     * calls from the radio button state.
     */
    private boolean mIsOnline = true;                 //是否在线


    private MineModel mMineModel;
    private RelearnModel mRelearnModel;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Every list event is a SingleLiveEvent, so each posted list opens its dialog once instead of
     * again when the observer resubscribes.
     */
    public class UIChangeObservable {
        public ObservableBoolean isOnline = new ObservableBoolean(true);
        public SingleLiveEvent<List<CurrentClassesEntity>> pickerClass = new SingleLiveEvent<>();
        public SingleLiveEvent<List<RelearnLessonsEntity>> pickerLesson = new SingleLiveEvent<>();
        public SingleLiveEvent<List<RelearnLessonTimeEntity>> pickerTime = new SingleLiveEvent<>();
    }

    public RelearnApplylVM(@NonNull Application application) {
        super(application);
        // Both models are built with this instance, and each request also passes this as its
        // callback.
        mMineModel = new MineModelImpl(this);
        mRelearnModel = new RelearnModelImpl(this);
    }

    public void initToolbar() {
        setTitleText("补课申请");
    }

    /**
     * A new class drops the chosen lesson and resets its label, since the old lesson belongs to
     * the previous class. The chosen time is kept.
     */
    public void setCurrentClass(CurrentClassesEntity currentClass){
        mCurrentClass = currentClass;
        mCurrentClassName.set(mCurrentClass.getName());
        mCurrentLesson = null;
        mCurrentLessonName.set("请选择课时");
    }

    public void setCurrentLesson(RelearnLessonsEntity currentLesson){
        mCurrentLesson = currentLesson;
        mCurrentLessonName.set(mCurrentLesson.getName());
    }

    /**
     * Takes a boxed Boolean, so a null argument would fail when it is unboxed into the field.
     */
    public void setRelearnType(Boolean isOnline){
        mIsOnline = isOnline;
    }

    public void setCurrentTime(RelearnLessonTimeEntity.TimesEntity currentTime,String timeName){
        mCurrentTime = currentTime;
        mCurrentTimeName.set(timeName);
    }

    /**
     * 获取当前班级列表成功
     * @param data
     */
    @Override
    public void mineCurrentClassesSuccess(List<CurrentClassesEntity> data) {
        // Only a non-empty list opens the picker. A null or empty list shows a toast, and no
        // dialog appears.
        if(data != null && data.size()>0){
            uc.pickerClass.postValue(data);
        }else{
            ToastUtils.showShort("获取班级失败");
        }
    }

    /**
     * 获取当前班级列表失败
     *
     * @param code
     */
    @Override
    public void mineCurrentClassesFail(int code) {

    }

    /**
     * 获取可补课程列表成功
     *
     * @param data
     */
    @Override
    public void relearnLessonsSuccess(List<RelearnLessonsEntity> data,String message) {
        if(data != null && data.size()>0){
            uc.pickerLesson.postValue(data);
        }else{
            // When the lesson list is empty, the server's message is preferred over the fixed
            // failure text.
            if(!TextUtils.isEmpty(message)){
                ToastUtils.showShort(message);
            }else{
                ToastUtils.showShort("获取课程失败");
            }
        }
    }


    /**
     * 获取课时时间列表成功
     *
     * @param data
     */
    @Override
    public void relearnLessonTimeSuccess(List<RelearnLessonTimeEntity> data) {
        // Same rule as the other lists: a null or empty result gives a toast instead of the time
        // picker.
        if(data != null && data.size()>0){
            uc.pickerTime.postValue(data);
        }else{
            ToastUtils.showShort("获取补课时间失败");
        }
    }

    /**
     * 补课申请提交成功
     */
    @Override
    public void relearnApplySuccess() {
        ToastUtils.showShort("补课申请提交成功");
        // The refresh event is posted before finish so that screens listening on the bus can
        // reload the list.
        RxBus.getDefault().post(new RefreshRelearnEvent());
        finish();
    }

    public BindingCommand pickerClassOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every tap fetches the class list again; the activity decides whether to build a new
            // dialog.
            mMineModel.mineCurrentClasses(RelearnApplylVM.this);
        }
    });

    public BindingCommand pickerLessonOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Lessons are requested by class id, so a class must be chosen first.
            if(mCurrentClass == null){
                ToastUtils.showShort("请先选择班级");
                return;
            }
            mRelearnModel.getLessons(mCurrentClass.getId(),RelearnApplylVM.this);
        }
    });


    public BindingCommand onlineOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the value triggers the activity's property callback, which reads the radio
            // button and updates mIsOnline.
            uc.isOnline.set(!uc.isOnline.get());
        }
    });

    public BindingCommand pickerTimeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The time list is fetched without any class or lesson id.
            mRelearnModel.getLessonTime(RelearnApplylVM.this);
        }
    });

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: class, then lesson, then a time only when the mode is offline.
            // The first missing item shows its toast and stops the submit.
            if(mCurrentClass == null){
                ToastUtils.showShort("请选择班级");
                return;
            }
            if(mCurrentLesson == null){
                ToastUtils.showShort("请选择课程");
                return;
            }
            if(!mIsOnline && mCurrentTime == null){
                ToastUtils.showShort("请选择补课时间");
                return;
            }
            // Online sends 1 as the mode value and 0 in place of a time id. Offline sends 0 with
            // the chosen time's id. For example, offline with a time of id 5 sends (class id,
            // lesson id, 0, 5, remark).
            if(mIsOnline){
                mRelearnModel.relearnApply(mCurrentClass.getId(),
                        mCurrentLesson.getId(),
                        1,
                        0,
                        remark.get(),
                        RelearnApplylVM.this);
            }else{
                mRelearnModel.relearnApply(mCurrentClass.getId(),
                        mCurrentLesson.getId(),0,
                        mCurrentTime.getId(),
                        remark.get(),
                        RelearnApplylVM.this);
            }
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
