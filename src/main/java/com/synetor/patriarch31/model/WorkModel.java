/*
 * Declares work operations: details, corrected detail, filter options, a filtered work list, and
 * student check images fetched by question or by student.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.WorDetailsListener;
import com.synetor.patriarch31.model.listener.WorkCorrectedDetailListener;
import com.synetor.patriarch31.model.listener.WorkFiltrateListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageWorkListener;
import com.synetor.patriarch31.model.listener.WorkListListener;

/**
 * 描述：作业详情Model
 *
 */
public interface WorkModel {
    /**
     * getWorDetails takes the work id as a String, while every other workId in this interface is
     * an int.
     */
    void getWorDetails(String workId, WorDetailsListener listener);
    void getWorkCorrectedDetail(int workId, WorkCorrectedDetailListener listener);
    void getWorkFiltrate(WorkFiltrateListener listener);
    void getWorksList(int type, String subjectId, String gradeId, String checkStudent, WorkListListener listener);

    void getStudentCheckImage(int workId, int questionId, WorkGetStudentCheckImageListener listener);
    void getStudentCheckImageWork(int workId, int studentId, WorkGetStudentCheckImageWorkListener listener);
}
