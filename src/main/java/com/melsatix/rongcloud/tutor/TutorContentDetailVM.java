/*
 * Loads a tutoring detail through the model and then updates bound fields. The view model hands
 * itself to the model as the listener, so the model reports back through tutorContentDetailSuccess
 * or tutorContentDetailFail. A non-null result is stored in entity, gets its begin date
 * reformatted, and sets whether the master-only view shows. A null result switches to the empty
 * view, and any failure code switches to the error view.
 */
package com.melsatix.rongcloud.tutor;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.melsatix.rongcloud.entity.TutorContentDetailEntity;
import com.melsatix.rongcloud.model.TutorContentDetailModel;
import com.melsatix.rongcloud.model.impl.TutorContentDetailModelImpl;
import com.melsatix.rongcloud.model.listener.TutorContentDetailListener;

public class TutorContentDetailVM extends ToolbarViewModel implements TutorContentDetailListener {
    public ObservableField<TutorContentDetailEntity> entity = new ObservableField<>();
    /**
     * Starts INVISIBLE, so the master-only view stays hidden but keeps its layout space until a
     * result proves the user is the master.
     */
    public ObservableInt masterValue = new ObservableInt(View.INVISIBLE);
    private TutorContentDetailModel model = new TutorContentDetailModelImpl(this);

    public TutorContentDetailVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("辅导详细信息");
    }

    public void getTutorContentDetail(String rongGroupId) {
        model.getTutorContentDetail(rongGroupId, this);
    }

    @Override
    public void tutorContentDetailSuccess(TutorContentDetailEntity tutorContentDetailEntity) {
        if (tutorContentDetailEntity != null) {
            entity.set(tutorContentDetailEntity);
            // This must run after entity.set, because getTime reads the begin date from the stored
            // entity; the raw string is then replaced in place by DateUtils.strToTime's output.
            entity.get().setBeginDate(getTime());
            // TextUtils.equals is null-safe, so a null isMaster hides the view like any value
            // other than "1".
            if (TextUtils.equals(tutorContentDetailEntity.getIsMaster(), "1")) {
                masterValue.set(View.VISIBLE);
            } else {
                masterValue.set(View.INVISIBLE);
            }
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void tutorContentDetailFail(int code) {
        showErrorView();
    }

    /**
     * Dereferences entity.get(), so it can only be called once an entity has been stored.
     */
    public String getTime() {
        return DateUtils.strToTime(entity.get().getBeginDate());
    }
}
