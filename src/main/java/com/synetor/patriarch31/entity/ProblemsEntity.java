/*
 * Carries one question with its content, analysis, correct answers, the student's answers and
 * revised answers, a note and status flags. Null handling differs from getter to getter.
 * getQuestionSerial, getKnowledgePoints, getStudentNote and getAnswerId return an empty string for
 * null. getMyRevisedAnswer returns a new empty list. The remaining String and List getters,
 * including getRightAnswer and getMyAnswer, can return null, and the int fields read as 0 until
 * they are set.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class ProblemsEntity extends BaseObservable {

    /**
     * A String here, but an int in ProblemTypeEntity; compare the two only after converting one of
     * them.
     */
    private String questionExtendTypeId;
    private String difficultyLevelId;
    private String questionId;
    /**
     * A numeric id kept apart from the string questionId, and the two are never linked in this
     * class.
     */
    private int id;
    /**
     * isSysQuestion, isQuestionText and isAnalysisText are string flags, while isMastered and
     * isDisplaySimilar are ints, so checks on them must use the matching type.
     */
    private String isSysQuestion;
    private String isQuestionText;
    private String questionContent;
    private String isAnalysisText;
    private String analysisContent;
    private String answerId;
    private String questionSerial;
    private String stem; //题干
    private String wrongReason;
    /**
     * Width and height hold 0 until they are set, so a caller must not treat 0 as a real size.
     */
    private int width;
    private int height;
    /**
     * rightAnswer holds RightAnswerEntity items, and both myAnswer and myRevisedAnswer hold
     * MyAnswerEntity items.
     */
    private List<RightAnswerEntity> rightAnswer;
    private List<MyAnswerEntity> myAnswer;
    private List<MyAnswerEntity> myRevisedAnswer;
    private String optionCount;
    private String studentNote;
    private int isMastered;
    /**
     * A single string, not a list of KnowledgePointEntity items.
     */
    private String knowledgePoints;
    private int isDisplaySimilar;

    public int getIsDisplaySimilar() {
        return isDisplaySimilar;
    }

    public void setIsDisplaySimilar(int isDisplaySimilar) {
        this.isDisplaySimilar = isDisplaySimilar;
    }

    public String getQuestionSerial() {
        return questionSerial == null ? "" : questionSerial;
    }

    public void setQuestionSerial(String questionSerial) {
        this.questionSerial = questionSerial;
    }

    public String getKnowledgePoints() {
        return knowledgePoints == null ? "" : knowledgePoints;
    }

    public void setKnowledgePoints(String knowledgePoints) {
        this.knowledgePoints = knowledgePoints;
    }

    public int getIsMastered() {
        return isMastered;
    }

    public void setIsMastered(int isMastered) {
        this.isMastered = isMastered;
    }

    public String getStudentNote() {
        return studentNote == null ? "" : studentNote;
    }

    public void setStudentNote(String studentNote) {
        this.studentNote = studentNote;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsSysQuestion() {
        return isSysQuestion;
    }

    public void setIsSysQuestion(String isSysQuestion) {
        this.isSysQuestion = isSysQuestion;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getIsQuestionText() {
        return isQuestionText;
    }

    public void setIsQuestionText(String isQuestionText) {
        this.isQuestionText = isQuestionText;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getIsAnalysisText() {
        return isAnalysisText;
    }

    public void setIsAnalysisText(String isAnalysisText) {
        this.isAnalysisText = isAnalysisText;
    }

    public String getAnalysisContent() {
        return analysisContent;
    }

    public void setAnalysisContent(String analysisContent) {
        this.analysisContent = analysisContent;
    }

    public String getWrongReason() {
        return wrongReason;
    }

    public void setWrongReason(String wrongReason) {
        this.wrongReason = wrongReason;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(String optionCount) {
        this.optionCount = optionCount;
    }

    public String getQuestionExtendTypeId() {
        return questionExtendTypeId;
    }

    /**
     * The parameter's capital letter has no effect; the value is stored in the lowercase field.
     */
    public void setQuestionExtendTypeId(String QuestionExtendTypeId) {
        this.questionExtendTypeId = QuestionExtendTypeId;
    }

    public String getDifficultyLevelId() {
        return difficultyLevelId;
    }

    public void setDifficultyLevelId(String difficultyLevelId) {
        this.difficultyLevelId = difficultyLevelId;
    }

    /**
     * Returns null when unset, unlike getMyRevisedAnswer, so callers must check before iterating.
     */
    public List<RightAnswerEntity> getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(List<RightAnswerEntity> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    /**
     * Returns null when unset, so callers must check before iterating.
     */
    public List<MyAnswerEntity> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(List<MyAnswerEntity> myAnswer) {
        this.myAnswer = myAnswer;
    }

    /**
     * A missing list gives a new empty list that is not stored, so items added to it are lost
     * unless setMyRevisedAnswer is called.
     */
    public List<MyAnswerEntity> getMyRevisedAnswer() {
        if(myRevisedAnswer==null){
            return new ArrayList<>();
        }
        return myRevisedAnswer;
    }

    public void setMyRevisedAnswer(List<MyAnswerEntity> myRevisedAnswer) {
        this.myRevisedAnswer = myRevisedAnswer;
    }

    public String getAnswerId() {
        return answerId==null?"":answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
