/*
 * Holds one answer given by the student, as text or as an image with its width and height,
 * together with a wrong-answer reason, a correctness flag and a path to a checked image. It is a
 * plain class with no binding support. Only getAnswerSerial replaces null with an empty string;
 * every other string getter can return null. The int fields read as 0 until they are set.
 */
package com.synetor.patriarch31.entity;

public class MyAnswerEntity {

    private String answerContent;
    private String answerContentImage;
    /**
     * An int flag here, whereas the question-level text flags in ProblemsEntity are strings.
     */
    private int isAnswerText;
    private int width;
    private int height;
    private String wrongReasonId;
    private String wrongReason;
    /**
     * Held as a string, so callers compare it as text, not as a boolean.
     */
    private String isRigth;
    private String checkImagePath;
    private String answerSerial;

    /**
     * The only null-safe getter in this class.
     */
    public String getAnswerSerial() {
        return answerSerial == null ? "" : answerSerial;
    }

    public void setAnswerSerial(String answerSerial) {
        this.answerSerial = answerSerial;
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

    public String getWrongReasonId() {
        return wrongReasonId;
    }

    public void setWrongReasonId(String wrongReasonId) {
        this.wrongReasonId = wrongReasonId;
    }

    public String getWrongReason() {
        return wrongReason;
    }

    public void setWrongReason(String wrongReason) {
        this.wrongReason = wrongReason;
    }

    public String getIsRigth() {
        return isRigth;
    }

    public void setIsRigth(String isRigth) {
        this.isRigth = isRigth;
    }

    public String getCheckImagePath() {
        return checkImagePath;
    }

    public void setCheckImagePath(String checkImagePath) {
        this.checkImagePath = checkImagePath;
    }
}
