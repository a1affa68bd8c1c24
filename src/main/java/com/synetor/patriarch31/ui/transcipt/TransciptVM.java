/*
 * Loads the current user's classes through MineModel and shares the chosen class. The view model
 * passes itself to mineCurrentClasses and implements the matching listener, so results come back
 * through mineCurrentClassesSuccess or mineCurrentClassesFail. On success the first class becomes
 * the title and its id is posted as a sticky bus event. classSelectOnClick flips a flag the
 * activity observes to open or close the class picker.
 */
package com.synetor.patriarch31.ui.transcipt;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.event.TransciptEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MineCurrentClassesListener;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TransciptVM extends BaseViewModel implements MineCurrentClassesListener {
    private MineModel mMineModel = new MineModelImpl(this);
    /**
     * Stays null until a non-empty list arrives, and the activity opens no picker while it is null
     * or empty.
     */
    public ObservableField<List<CurrentClassesEntity>> currentClasses = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> titleText = new ObservableField<>("");

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand classSelectOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggling guarantees a change, so every click notifies the observer; the value itself
            // carries no meaning.
            uc.classSelectDialog.set(!uc.classSelectDialog.get());
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean classSelectDialog = new ObservableBoolean(false);
    }

    public TransciptVM(@NonNull Application application) {
        super(application);
    }

    public void getMineCurrentClasses() {
        mMineModel.mineCurrentClasses(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the last posted class id, so a later subscriber does not receive it after this
        // screen is gone.
        RxBus.getDefault().removeStickyEvent(TransciptEvent.class);
    }

    @Override
    public void mineCurrentClassesSuccess(List<CurrentClassesEntity> all) {
        // For a list of three classes, the first one's name becomes the title and its id, turned
        // into a string, is posted. A null or empty list only shows a toast and leaves
        // currentClasses unset.
        if (all != null && all.size() > 0) {
            currentClasses.set(all);
            titleText.set(currentClasses.get().get(0).getName());
            setCurrentClassId(String.valueOf(currentClasses.get().get(0).getId()));
        } else {
            ToastUtils.showShort("暂无班级");
        }
    }

    public void setCurrentClassId(String currentClassId) {
        // The event is posted as sticky, so a subscriber that registers after the post still
        // receives the latest class id.
        RxBus.getDefault().postSticky(new TransciptEvent(currentClassId));
    }

    @Override
    public void mineCurrentClassesFail(int code) {
        ToastUtils.showShort("获取班级异常");
        // A failed load closes the screen after the toast.
        finish();
    }
}
