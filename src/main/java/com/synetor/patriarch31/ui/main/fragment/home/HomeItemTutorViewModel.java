/*
 * Row model for one make-up class notice in the home list. The isOnLine value, compared with "1",
 * picks the type label and the time text. It also sets whether visibility is VISIBLE and whether a
 * tap opens the online make-up screen with the notice's course and id.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeItemTutorViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableInt visibility = new ObservableInt();
    public ObservableField<RelearnNotificationsEntity> entity = new ObservableField<>();

    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on notices that are not online do nothing; isOnLine must be non-null here and
            // in every other check.
            if (entity.get().getIsOnLine().equals("1")) {
                JumpUtils.toRelearnOnline(entity.get().getCourse(), entity.get().getId());
            }
        }
    });

    public Drawable drawableImg;

    public HomeItemTutorViewModel(@NonNull HomeViewModel viewModel, RelearnNotificationsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_placeholder);
        // visibility is computed once from the constructor's entity, and INVISIBLE keeps the
        // view's space, unlike GONE. Setting entity later updates the getters but not this value.
        if (entity.getIsOnLine().equals("1")) {
            visibility.set(View.VISIBLE);
        } else {
            visibility.set(View.INVISIBLE);
        }
    }

    //补课类型
    public String getTutorType() {
        if (entity.get().getIsOnLine().equals("1")) {
            return "在线补课";
        } else {
            return "到校补课";
        }
    }

    //补课时间
    public String getRelearnTime() {
        if (entity.get().getIsOnLine().equals("1")) {
            // Online notices show the deadline from onlineEndDate, built from the same three
            // DateUtils calls the lesson rows use.
            return String.format("截止时间：%s %s %s", DateUtils.timeStampToMD(entity.get().getOnlineEndDate()),
                    DateUtils.getWeek(entity.get().getOnlineEndDate()),
                    DateUtils.timeStampToHM(entity.get().getOnlineEndDate()));
        } else {
            // Offline notices show offlineLessonDate as given; %s prints a null date as "null".
            return String.format("%s", entity.get().getOfflineLessonDate());
        }
    }
}
