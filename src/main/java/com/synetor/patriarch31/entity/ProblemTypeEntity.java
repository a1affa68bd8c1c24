/*
 * Describes a question type by an extended type id, its name and a basic type id. Both ids are
 * ints that default to 0, and the name getter returns an empty string for null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class ProblemTypeEntity extends BaseObservable {

    /**
     * An int here, while ProblemsEntity stores the same id as a String, so matching the two needs
     * a conversion.
     */
    private int QuestionExtendTypeId;
    private String QuestionExtendTypeName;
    private int QuestionBasicTypeId;

    public int getQuestionExtendTypeId() {
        return QuestionExtendTypeId;
    }

    public void setQuestionExtendTypeId(int QuestionExtendTypeId) {
        this.QuestionExtendTypeId = QuestionExtendTypeId;
    }

    public String getQuestionExtendTypeName() {
        return QuestionExtendTypeName == null ? "" : QuestionExtendTypeName;
    }

    public void setQuestionExtendTypeName(String QuestionExtendTypeName) {
        this.QuestionExtendTypeName = QuestionExtendTypeName;
    }

    public int getQuestionBasicTypeId() {
        return QuestionBasicTypeId;
    }

    public void setQuestionBasicTypeId(int QuestionBasicTypeId) {
        this.QuestionBasicTypeId = QuestionBasicTypeId;
    }
}
