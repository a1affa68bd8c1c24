/*
 * Declares notice operations and three exam lookups, each keyed by an examId string.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.ExternalChengJiErrorInfoListener;
import com.synetor.patriarch31.model.listener.NoticesListListener;
import com.synetor.patriarch31.model.listener.NoticesUnreadCountListener;
import com.synetor.patriarch31.model.listener.RankingLowListener;
import com.synetor.patriarch31.model.listener.WrongRateHighListener;

/**
 * 描述：通知Model
 *
 */
public interface NoticesModel {
    void noticesUnreadCount(NoticesUnreadCountListener listener);
    void noticesList(int sort, NoticesListListener listener);
    /**
     * noticesRead takes no listener, so callers get no result and no failure signal from marking a
     * notice read.
     */
    void noticesRead(String noticeId);
    void wrongRateHigh(String examId, WrongRateHighListener listener);
    void rankingLow(String examId, RankingLowListener listener);
    void chengJiErrorInfo(String examId, ExternalChengJiErrorInfoListener listener);

}
