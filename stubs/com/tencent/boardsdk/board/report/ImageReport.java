// Stand-in for the whiteboard SDK's ImageReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class ImageReport extends ReportItem {

    public String getUrl() {
        return action == null ? null : action.toJson().optString("url");
    }
}
