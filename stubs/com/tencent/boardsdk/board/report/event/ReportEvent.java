// Stand-in for the whiteboard SDK's ReportEvent (report service, plain stand-in).
package com.tencent.boardsdk.board.report.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportEvent<T> {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public ReportEvent(String event, int code) {
        values.put("event", event);
        values.put("code", code);
    }

    public ReportEvent(String event, int code, String message, String desc) {
        this(event, code);
        values.put("message", message);
        values.put("desc", desc);
    }

    public ReportEvent<T> setTarget(Object target) {
        values.put("target", target);
        return this;
    }

    public ReportEvent<T> setUserId(String userId) {
        values.put("userId", userId);
        return this;
    }

    public ReportEvent<T> setTimestamp(long timestamp) {
        values.put("timestamp", timestamp);
        return this;
    }

    public ReportEvent<T> setNextBoardId(String nextBoardId) {
        values.put("nextBoardId", nextBoardId);
        return this;
    }

    public ReportEvent<T> setUrl(String url) {
        values.put("url", url);
        return this;
    }

    public ReportEvent<T> setMessage(String message) {
        values.put("message", message);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
