/*
 * Row view model for an inform-type relearn notification (entity type 0), built by RelearnVM. All
 * it shows depends on whether the entity's online flag equals "1": the visibility field, the type
 * label, the time text and whether a tap navigates. Each getter and the click command read the
 * entity set in the constructor back through entity.get().
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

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

public class RelearnItemInformVM extends MultiItemViewModel {

    public ObservableInt visibility = new ObservableInt();

    public ObservableField<RelearnNotificationsEntity> entity = new ObservableField<>();
    public Drawable drawableImg;

    public RelearnItemInformVM(@NonNull RelearnVM viewModel, RelearnNotificationsEntity notificationsEntity) {
        super(viewModel);
        entity.set(notificationsEntity);

        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_placeholder);

        if (notificationsEntity.getIsOnLine().equals("1")){
            visibility.set(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the hidden view's space, so online and offline rows
            // keep the same layout.
            visibility.set(View.INVISIBLE);
        }
    }

    public String getTutorType(){
        if (entity.get().getIsOnLine().equals("1")){
            return "在线补课";
        }else {
            return "到校补课";
        }
    }

    public String getRelearnTime(){
        if (entity.get().getIsOnLine().equals("1")){
            // The online end date is shown in three parts after the deadline label: month-day,
            // weekday and hour-minute, separated by spaces.
            return String.format("截止时间：%s %s %s",
                    DateUtils.timeStampToMD(entity.get().getOnlineEndDate()),
                    DateUtils.getWeek(entity.get().getOnlineEndDate()),
                    DateUtils.timeStampToHM(entity.get().getOnlineEndDate()));
        }else {
            // Formatting with %s turns a null offline date into the text "null" rather than
            // throwing.
            return String.format("%s",entity.get().getOfflineLessonDate());
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Offline rows do nothing on tap. Online rows open the online relearn screen with the
            // course and the notification id.
            if (entity.get().getIsOnLine().equals("1")){
                JumpUtils.toRelearnOnline(entity.get().getCourse(),entity.get().getId());
            }
        }
    });
}
