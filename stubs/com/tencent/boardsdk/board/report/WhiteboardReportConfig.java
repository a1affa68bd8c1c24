// Stand-in for the whiteboard SDK's WhiteboardReportConfig (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class WhiteboardReportConfig {
    private String userId;
    private String userSig;
    private int avroomId = -1;

    public WhiteboardReportConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public WhiteboardReportConfig setUserSig(String userSig) {
        this.userSig = userSig;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAvroomId(int avroomId) {
        this.avroomId = avroomId;
    }

    public int getAvroomId() {
        return avroomId;
    }
}
