package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One kind of feedback that can be chosen.
 */
public class FeedbackTypeEntity extends BaseObservable {

    private int feedbackTypeId;              //反馈类型ID
    private String feedbackTypeName;         //反馈类型名称

    /**
     * Reads 0 when absent, so 0 cannot tell a real type apart from a missing one.
     */
    public int getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName == null ? "" : feedbackTypeName;
    }
}
