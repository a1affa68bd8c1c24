/*
 * Holds one feedback record with its handling result. Each string getter turns null into "", so
 * bindings can display the fields without null checks.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * One feedback the parent sent; status 1 means it was handled.
 */
public class FeedbackEntity extends BaseObservable {

    private int id;                          //反馈ID
    /**
     * Kept as the raw int: no getter maps it, so interpreting any code is left to the caller.
     */
    private int status;                      //处理状态
    private String feedbackContent;          //反馈内容
    private String feedbackDateStr;          //反馈时间
    /**
     * Both handling fields are plain strings; their getters return "" when unset.
     */
    private String handleDateStr;            //处理时间
    private String handleResult;             //处理结果

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getFeedbackContent() {
        return feedbackContent == null ? "" : feedbackContent;
    }

    public String getFeedbackDateStr() {
        return feedbackDateStr == null ? "" : feedbackDateStr;
    }

    public String getHandleDateStr() {
        return handleDateStr == null ? "" : handleDateStr;
    }

    public String getHandleResult() {
        return handleResult == null ? "" : handleResult;
    }
}
