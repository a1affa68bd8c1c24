/*
 * Declares operations on students, profile info, classes, lessons and paper statistics. These
 * cover listing the current classes, listing and switching students, looking up a student by
 * mobile and binding one, and updating the nickname, avatar and email. No method returns a value;
 * each reports back only through its own listener type.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.BindStudentListener;
import com.synetor.patriarch31.model.listener.MineClassListener;
import com.synetor.patriarch31.model.listener.MineCurrentClassesListener;
import com.synetor.patriarch31.model.listener.MineInfoListener;
import com.synetor.patriarch31.model.listener.MineLessonsListener;
import com.synetor.patriarch31.model.listener.MinePaperStatisticsListener;
import com.synetor.patriarch31.model.listener.MineStudentListener;
import com.synetor.patriarch31.model.listener.MineUpdateInfoListener;
import com.synetor.patriarch31.model.listener.QueryStudentListener;
import com.synetor.patriarch31.model.listener.SwitchStudentListener;

/**
 * 描述：用户Model
 *
 */
public interface MineModel {
    void mineStudents(MineStudentListener listener);
    void mineCurrentClasses(MineCurrentClassesListener listener);
    void switchStudent(String studentId, SwitchStudentListener listener);
    void updateInfo(String nickname, String avatar, String email, MineUpdateInfoListener listener);
    /**
     * Lookup goes by mobile number, but bindStudent takes a studentId string, so a caller needs
     * the id rather than the mobile to bind.
     */
    void queryStudent(String mobile, QueryStudentListener listener);
    void bindStudent(String studentId, BindStudentListener listener);
    void mineInfo(MineInfoListener listener);
    void mineClasses(int sort, MineClassListener listener);
    /**
     * classId selects the class whose lessons are listed; sort is passed in the same int form that
     * mineClasses uses.
     */
    void mineLessons(int classId, int sort, MineLessonsListener listener);
    void paperStatistics(int paperId, String paperType, MinePaperStatisticsListener listener);

}
