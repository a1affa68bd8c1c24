/*
 * Holds one correct answer, as text or as an image, together with an option count, a serial and an
 * analysis that may itself be text. It is a plain class with no binding support. Only
 * getAnswerSerial replaces null with an empty string, and the other string getters can return
 * null.
 */
package com.synetor.patriarch31.entity;

public class RightAnswerEntity {

    private String answerContent;
    private String answerContentImage;
    /**
     * isAnswerText is an int that defaults to 0, while isAnalysisText is a String that can be
     * null, so the two flags need different checks.
     */
    private int isAnswerText;
    /**
     * Held as a string, so it must be parsed before it can be used as a number.
     */
    private String questionOptionCount;
    private String answerSerial;
    private String analysis;
    private String isAnalysisText;

    /**
     * The only null-safe getter in this class, matching the one in MyAnswerEntity.
     */
    public String getAnswerSerial() {
        return answerSerial==null?"":answerSerial;
    }

    public void setAnswerSerial(String answerSerial) {
        this.answerSerial = answerSerial;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerContentImage() {
        return answerContentImage;
    }

    public void setAnswerContentImage(String answerContentImage) {
        this.answerContentImage = answerContentImage;
    }

    public int getIsAnswerText() {
        return isAnswerText;
    }

    public void setIsAnswerText(int isAnswerText) {
        this.isAnswerText = isAnswerText;
    }

    public String getQuestionOptionCount() {
        return questionOptionCount;
    }

    public void setQuestionOptionCount(String questionOptionCount) {
        this.questionOptionCount = questionOptionCount;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getIsAnalysisText() {
        return isAnalysisText;
    }

    public void setIsAnalysisText(String isAnalysisText) {
        this.isAnalysisText = isAnalysisText;
    }
}
