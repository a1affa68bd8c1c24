// Stand-in for the TIC SDK's BaseReportInfo (report service, plain stand-in): one report entry.
package com.tencent.ticsdk.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseReportInfo<T> {
    private final String action;
    private final int code;
    private String errMsg = "";
    private String desc = "";
    private long roomId = -1;
    private long elapse;
    private String actionInfo = "";

    public BaseReportInfo(String action, int code) {
        this.action = action;
        this.code = code;
    }

    public BaseReportInfo(String action, int code, long elapse) {
        this(action, code);
        this.elapse = elapse;
    }

    public BaseReportInfo(String action, int code, int roomId, long elapse) {
        this(action, code, elapse);
        this.roomId = roomId;
    }

    public BaseReportInfo(String action, int code, String errMsg, String desc, long roomId) {
        this(action, code);
        this.errMsg = errMsg;
        this.desc = desc;
        this.roomId = roomId;
    }

    public BaseReportInfo<T> setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
        return this;
    }

    public Map<String, Object> buildMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", action);
        map.put("code", code);
        map.put("errMsg", errMsg);
        map.put("desc", desc);
        map.put("roomId", roomId);
        map.put("elapse", elapse);
        map.put("actionInfo", actionInfo);
        return map;
    }
}
