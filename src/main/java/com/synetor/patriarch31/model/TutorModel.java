/*
 * Declares tutoring operations: notifications, adding a parent account to a class group, tutor
 * info, class-lesson status checks, and attendance and video-view records.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.CheckClsLessonStatusListener;
import com.synetor.patriarch31.model.listener.PullParentToGroupListener;
import com.synetor.patriarch31.model.listener.TutorInfoListener;
import com.synetor.patriarch31.model.listener.TutorNotificationsListener;
import com.synetor.patriarch31.model.listener.TutorRecordAttendListener;

/**
 * 描述：导学Model
 *
 */
public interface TutorModel {
    void getNotifications(int sort, TutorNotificationsListener listener);
    void pullParentAccountToGroup(String sClassID, String sTeacherUserID, PullParentToGroupListener listener);
    void tutorInfo(int id, TutorInfoListener listener);
    void checkClsLesStatus(String cid, CheckClsLessonStatusListener listener);
    /**
     * This call takes only an id and, unlike tutorRecordAttend, no listener, so its outcome is
     * never reported.
     */
    void tutorRecordVideoView(int id);
    void tutorRecordAttend(int id, TutorRecordAttendListener listener);

}
