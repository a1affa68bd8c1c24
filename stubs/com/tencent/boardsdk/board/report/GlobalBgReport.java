// Stand-in for the whiteboard SDK's GlobalBgReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class GlobalBgReport extends ReportItem {

    public GlobalBgReport(int seq, long time, int color) {
    }
}
