/*
 * Row view model for an application-type relearn notification, which RelearnVM creates for
 * entities whose type is not 0. It holds the entity and a fixed launcher-icon drawable. Its two
 * display strings depend on whether the entity's online flag equals "1".
 */
package com.synetor.patriarch31.ui.relearnAndTutor.fragment;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;

public class RelearnItemApplyVM extends MultiItemViewModel {

    public ObservableField<RelearnNotificationsEntity> entity = new ObservableField<>();
    public Drawable drawableImg;

    public RelearnItemApplyVM(@NonNull RelearnVM viewModel, RelearnNotificationsEntity notificationsEntity) {
        super(viewModel);
        entity.set(notificationsEntity);

        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    public String getTutorType(){
        // Any flag value other than "1" selects the in-school label; the flag must be non-null
        // because equals is called on it.
        if (entity.get().getIsOnLine().equals("1")){
            return "在线补课";
        }else {
            return "到校补课";
        }
    }
    public String getRelearnTime(){
        if (entity.get().getIsOnLine().equals("1")){
            // Online applications show a fixed pending-approval deadline text instead of a date.
            return "截止时间：待审批";
        }else {
            return entity.get().getOfflineLessonDate();
        }
    }

}
