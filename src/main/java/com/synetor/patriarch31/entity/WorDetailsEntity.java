/*
 * Plain data holder for one question record: identifiers, text fields, a width and height, and
 * three answer lists of RightAnswerEntity and MyAnswerEntity. Values go in through setters and
 * come out through getters, with no checks or conversion. Getters differ in null handling: the
 * serial, knowledge points, student note and answer id getters return an empty string in place of
 * null, and the revised-answer getter returns an empty list. Every other reference getter passes
 * null straight through. The class extends BaseObservable, yet no setter here calls
 * notifyPropertyChanged or notifyChange.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class WorDetailsEntity extends BaseObservable {

    private int id;
    /**
     * The flag-like fields isSysQuestion, isQuestionText and isAnalysisText are Strings, so
     * callers compare text values rather than test a boolean, and a null value is returned as
     * null.
     */
    private String isSysQuestion;
    private String questionId;
    private String stem;
    private String isQuestionText;
    private String questionContent;
    private String isAnalysisText;
    private String analysisContent;
    private String wrongReason;
    /**
     * optionCount is text. Integer.parseInt throws NumberFormatException on null or non-digit
     * input, so check it before doing arithmetic.
     */
    private String optionCount;
    private List<RightAnswerEntity> rightAnswer;
    /**
     * Both lists hold MyAnswerEntity elements, but only getMyRevisedAnswer replaces null;
     * getMyAnswer can return null.
     */
    private List<MyAnswerEntity> myAnswer;
    private List<MyAnswerEntity> myRevisedAnswer;
    /**
     * width and height read 0 until set. Nothing here checks for negatives or ties them to a unit.
     */
    private int width;
    private int height;
    private String questionExtendTypeId;
    private String difficultyLevelId;
    /**
     * isMastered and isDisplaySimilar are ints that default to 0. isDisplaySimilar has a getter
     * but no setter in this class, so here it can only be read.
     */
    private int isMastered;
    private int isDisplaySimilar;
    private String studentNote;
    private String knowledgePoints;
    private String questionSerial;
    private String answerId;

    /**
     * A null serial comes back as "", so callers can concatenate or call length() without a null
     * check. The stored field stays null.
     */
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

    public int getIsDisplaySimilar() {
        return isDisplaySimilar;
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

    public void setQuestionExtendTypeId(String questionExtendTypeId) {
        this.questionExtendTypeId = questionExtendTypeId;
    }

    public String getDifficultyLevelId() {
        return difficultyLevelId;
    }

    public void setDifficultyLevelId(String difficultyLevelId) {
        this.difficultyLevelId = difficultyLevelId;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must null-check
     * before iterating.
     */
    public List<RightAnswerEntity> getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(List<RightAnswerEntity> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public List<MyAnswerEntity> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(List<MyAnswerEntity> myAnswer) {
        this.myAnswer = myAnswer;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList that is not stored, and items
     * added to it are lost. Call setMyRevisedAnswer to keep a list. After that, the same stored
     * list is returned, and edits to it change this object.
     */
    public List<MyAnswerEntity> getMyRevisedAnswer() {
        if (myRevisedAnswer == null) {
            return new ArrayList<>();
        }
        return myRevisedAnswer;
    }

    public void setMyRevisedAnswer(List<MyAnswerEntity> myRevisedAnswer) {
        this.myRevisedAnswer = myRevisedAnswer;
    }

    /**
     * A null answer id is returned as "". The field itself is not changed.
     */
    public String getAnswerId() {
        return answerId == null ? "" : answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
