package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One feedback the parent sent; status 1 means it was handled.
 */
public class FeedbackEntity extends BaseObservable {

    private int id;                          //反馈ID
    private int status;                      //处理状态
    private String feedbackContent;          //反馈内容
    private String feedbackDateStr;          //反馈时间
    private String handleDateStr;            //处理时间
    private String handleResult;             //处理结果

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFeedbackContent() {
        return feedbackContent == null ? "" : feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackDateStr() {
        return feedbackDateStr == null ? "" : feedbackDateStr;
    }

    public void setFeedbackDateStr(String feedbackDateStr) {
        this.feedbackDateStr = feedbackDateStr;
    }

    public String getHandleDateStr() {
        return handleDateStr == null ? "" : handleDateStr;
    }

    public void setHandleDateStr(String handleDateStr) {
        this.handleDateStr = handleDateStr;
    }

    public String getHandleResult() {
        return handleResult == null ? "" : handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }
}
