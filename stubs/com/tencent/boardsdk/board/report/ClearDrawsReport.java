// Stand-in for the whiteboard SDK's ClearDrawsReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class ClearDrawsReport extends ReportItem {

    public ClearDrawsReport(int seq, long time, String boardId) {
    }
}
