/*
 * Declares relearn operations: lesson times, the lessons of a class, notifications, applying, and
 * lesson info, each answering through its own listener.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.RelearnApplyListener;
import com.synetor.patriarch31.model.listener.RelearnLessonInfoListener;
import com.synetor.patriarch31.model.listener.RelearnLessonTimeListener;
import com.synetor.patriarch31.model.listener.RelearnLessonsListener;
import com.synetor.patriarch31.model.listener.RelearnNotificationsListener;

/**
 * 描述：重学Model
 *
 */
public interface RelearnModel {
    void getLessonTime(RelearnLessonTimeListener listener);
    void getLessons(int classId, RelearnLessonsListener listener);
    void getNotifications(int sort, RelearnNotificationsListener listener);
    void relearnApply(int lid, int type , int pid,int cid,String content, RelearnApplyListener listener);
    void relearnLessonInfo(int id, RelearnLessonInfoListener listener);
    /**
     * relearnRecord takes no listener, so the caller learns nothing of its outcome.
     */
    void relearnRecord(int id, int sid);
}
