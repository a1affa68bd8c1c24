// Stand-in for the whiteboard SDK's BoardBgReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class BoardBgReport extends ReportItem {

    public BoardBgReport(int seq, long time, String boardId, int color) {
    }
}
