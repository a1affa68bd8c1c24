// Stand-in for the whiteboard SDK's GlobalBgReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class GlobalBgReport extends ReportItem {
    private final int color;

    public GlobalBgReport(int seq, long time, int color) {
        super("globalBg", seq, time, null);
        this.color = color;
    }
}
