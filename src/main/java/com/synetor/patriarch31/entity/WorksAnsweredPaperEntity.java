/*
 * Describes a corrected paper as a header plus a list of questions, each question carrying three
 * answer lists: the right one, the student's own and the revised one. At both levels text getters
 * return "" for a missing value and int getters return 0, while all four list getters return the
 * stored list as is, which may be null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * A corrected paper: its questions with the right, my and revised answers. templateTypeId 5 is homework.
 */
public class WorksAnsweredPaperEntity extends BaseObservable {

    private String workName;                 //名称
    private int templateTypeId;              //模板类型
    /**
     * The score is text, so an unset score reads "" rather than 0 and must be parsed before any
     * arithmetic.
     */
    private String score;                    //得分
    /**
     * Reads 0 when unset, so code that scales by this width has to handle zero.
     */
    private int width;                       //试卷宽度
    private List<QuestionsBean> paperQuestion; //题目

    public String getWorkName() {
        return workName == null ? "" : workName;
    }

    public int getTemplateTypeId() {
        return templateTypeId;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public int getWidth() {
        return width;
    }

    public List<QuestionsBean> getPaperQuestion() {
        return paperQuestion;
    }

    /**
     * One question; isText 1 shows questionContent as rich text, otherwise questionContentImage.
     */
    public static class QuestionsBean extends BaseObservable {

        private String answerId;                 //答题ID
        private String questionSerial;           //题号
        private String questionType;             //题型
        private String questionContent;          //题干
        private String questionContentImage;     //题干图片
        /**
         * Any value but 1, including the 0 an unset field gives, selects the image.
         */
        private int isText;                      //是否文本
        private int isDisplaySimilar;            //是否显示相似题
        private List<RightAnswerEntity> rightAnswer; //正确答案
        private List<MyAnswerEntity> myAnswer;   //我的答案
        /**
         * Reuses MyAnswerEntity, the same element type as myAnswer, so both lists hold the same
         * shape of data; only rightAnswer has its own type.
         */
        private List<MyAnswerEntity> myRevisedAnswer; //订正答案

        public String getAnswerId() {
            return answerId == null ? "" : answerId;
        }

        public String getQuestionSerial() {
            return questionSerial == null ? "" : questionSerial;
        }

        public String getQuestionType() {
            return questionType == null ? "" : questionType;
        }

        public String getQuestionContent() {
            return questionContent == null ? "" : questionContent;
        }

        public String getQuestionContentImage() {
            return questionContentImage == null ? "" : questionContentImage;
        }

        public int getIsText() {
            return isText;
        }

        public int getIsDisplaySimilar() {
            return isDisplaySimilar;
        }

        public List<RightAnswerEntity> getRightAnswer() {
            return rightAnswer;
        }

        public List<MyAnswerEntity> getMyAnswer() {
            return myAnswer;
        }

        public List<MyAnswerEntity> getMyRevisedAnswer() {
            return myRevisedAnswer;
        }
    }
}
