/*
 * Declares the wrong-question operations: reason and type lists, a system list and a personal list
 * with their own master calls, knowledge points with recommendations, and adding a problem. Every
 * method reports only through a listener.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.KnowledgePointsListener;
import com.synetor.patriarch31.model.listener.ProblemAddListener;
import com.synetor.patriarch31.model.listener.ProblemMasterListener;
import com.synetor.patriarch31.model.listener.ProblemTypeListener;
import com.synetor.patriarch31.model.listener.ProblemsListListener;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;

/**
 * 描述：错题Model
 *
 */
public interface ProblemModel {
    void getWrongReasonList(SimpleListener listener);
    /**
     * Every filter except sort is a String and is passed through as given.
     */
    void getWrongSystemList(int sort, String subjectId, String chapterId, String knowledgeId, String source, ProblemsListListener listener);
    void getWrongPersonList(int sort, String classId, String studentId, String subjectId, ProblemsListListener listener);
    /**
     * Both master calls take the integer problemId and share ProblemMasterListener, as both list
     * calls share ProblemsListListener.
     */
    void setSystemMaster(int problemId, ProblemMasterListener listener);
    void setPersonMaster(int problemId, ProblemMasterListener listener);
    void knowledgePoints(KnowledgePointsListener listener);
    void recommendKnowledgePoints(SimpleListener listener);
    void getProblemType(ProblemTypeListener listener);
    void addProblem(String subject, String questionId, String source, String remark, ProblemAddListener listener);
    void getRecommendReason( SimpleListener listener);

}
