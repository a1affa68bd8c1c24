/*
 * Declares the feedback operations, whose results go to a SimpleListener rather than being
 * returned; the list is fetched by page number and details by an integer id.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.simple.SimpleListener;

/**
 * 描述：反馈Model
 *
 */
public interface FeedbackModel {
    void getFeedbackTypeList(SimpleListener listener);
    void getChildQuestionDetail(String answerId, SimpleListener listener);
    void feedbackCorrectWrong(String questionId, String flag, String remark, SimpleListener listener);
    void getFeedbackList(int pageNo, SimpleListener listener);
    void getFeedbackDetails(int feedbackId, SimpleListener listener);

}
