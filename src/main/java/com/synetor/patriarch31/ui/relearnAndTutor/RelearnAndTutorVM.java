/*
 * ViewModel that passes a message-read update to NoticesModelImpl, created with this ViewModel as
 * its argument.
 */
package com.synetor.patriarch31.ui.relearnAndTutor;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;

/**
 * 补课与辅导列表页面VM
 */
public class RelearnAndTutorVM extends BaseViewModel {

    private NoticesModel mNoticesModel;

    public RelearnAndTutorVM(@NonNull Application application) {
        super(application);
        mNoticesModel = new NoticesModelImpl(this);
    }

    /**
     * 更新消息状态
     */
    public void noticesRead(String messageId) {
        // TextUtils.isEmpty treats null as empty, so a launch without messageId sends no update.
        if (!TextUtils.isEmpty(messageId))
            mNoticesModel.noticesRead(messageId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
