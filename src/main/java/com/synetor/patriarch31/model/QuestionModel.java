/*
 * Declares listing the questions of a work for a student, reading one question, and submitting an
 * answer, with results reaching the caller only through the three listeners.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.QuestionAddListener;
import com.synetor.patriarch31.model.listener.QuestionInfoListener;
import com.synetor.patriarch31.model.listener.QuestionListListener;

public interface QuestionModel {
    void questionList(int workId, String studentId, QuestionListListener listener);
    void questionInfo(int questionId, QuestionInfoListener listener);
    /**
     * The studentId is an int here, but the question number, total score and option value are all
     * passed as strings.
     */
    void questionAdd(int studentId, String sCurrQuNum, String sTotalScore, String OptionValue, QuestionAddListener listener);




}
