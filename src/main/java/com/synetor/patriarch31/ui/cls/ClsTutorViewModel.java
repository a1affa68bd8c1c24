/*
 * Gives class and tutoring screens one view model through which to reach the class, tutor, user
 * and notice models. Each public method forwards its arguments to the matching model. Results come
 * back only through the listener the caller passes in, so this class keeps no result state. The
 * models are built during field initialization, after the superclass constructor has run, and each
 * receives this view model.
 */
package com.synetor.patriarch31.ui.cls;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.model.ClsModel;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.TutorModel;
import com.synetor.patriarch31.model.UserModel;
import com.synetor.patriarch31.model.impl.ClsModelImpl;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.impl.TutorModelImpl;
import com.synetor.patriarch31.model.impl.UserModelImpl;
import com.synetor.patriarch31.model.listener.CheckClsLessonStatusListener;
import com.synetor.patriarch31.model.listener.GetIMListener;
import com.synetor.patriarch31.model.listener.JoinClsListener;
import com.synetor.patriarch31.model.listener.PullParentToGroupListener;
import com.synetor.patriarch31.model.listener.QuitClsListener;
import com.synetor.patriarch31.model.listener.TutorRecordAttendListener;

public class ClsTutorViewModel extends BaseViewModel {

    public ClsTutorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The class, tutor and user models are public, so screens may also call them directly instead
     * of using these wrappers.
     */
    public ClsModel mClsModel = new ClsModelImpl(this);
    public TutorModel mTutorModel = new TutorModelImpl(this);
    public UserModel mUserModel = new UserModelImpl(this);
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);
    public void noticesRead(String noticesId) {
        // A null or empty id is ignored silently, because this call takes no listener to report
        // back to.
        if (!TextUtils.isEmpty(noticesId))
            mNoticesModel.noticesRead(noticesId);
    }

    public void joinclass(String classId, JoinClsListener joinClsListener)
    {
        mClsModel.joinclass(classId, joinClsListener);
    }

    public void quitclass(String classId, QuitClsListener listener)
    {
        mClsModel.quitclass(classId, listener);
    }

    public void getImInfo(GetIMListener listener)
    {
        mUserModel.getImInfo(listener);
    }

    public void tutorRecordAttend(int recordId, TutorRecordAttendListener listener)
    {
        // The attendance record is identified by an int, while class ids in the other calls are
        // strings.
        mTutorModel.tutorRecordAttend(recordId, listener);
    }

    public void pullParentAccountToGroup(String classId, String partentAccount, PullParentToGroupListener listener)
    {
        mTutorModel.pullParentAccountToGroup(classId, partentAccount, listener);
    }

    public void checkClsLesStatus(String classId, CheckClsLessonStatusListener checkClsLessonStatusListener)
    {
        mTutorModel.checkClsLesStatus(classId, checkClsLessonStatusListener);
    }
}
