/*
 * Groups a feedback record with the related question in one bindable holder; both getters return
 * exactly what was set, which can be null.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class FeedbackDetailsEntity extends BaseObservable {

    private FeedbackEntity feedbackDto;
    private ProblemsEntity questionDto;

    public FeedbackEntity getFeedbackDto() {
        return feedbackDto;
    }

    public void setFeedbackDto(FeedbackEntity feedbackDto) {
        this.feedbackDto = feedbackDto;
    }

    public ProblemsEntity getQuestionDto() {
        return questionDto;
    }

    public void setQuestionDto(ProblemsEntity questionDto) {
        this.questionDto = questionDto;
    }
}
