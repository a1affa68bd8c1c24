package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One sub-question of an answer, offered when reporting a wrong correction.
 */
public class QuestionDetailByAnswerIDEntity extends BaseObservable {

    private String answerId;                 //答题ID
    private String questionSerial;           //题号

    /**
     * Both ids are text, and a missing one reads as "" rather than null.
     */
    public String getAnswerId() {
        return answerId == null ? "" : answerId;
    }

    public String getQuestionSerial() {
        return questionSerial == null ? "" : questionSerial;
    }
}
