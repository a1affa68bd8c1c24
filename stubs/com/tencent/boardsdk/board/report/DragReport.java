// Stand-in for the whiteboard SDK's DragReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class DragReport extends ReportItem {

    public DragReport(int seq, long time, String boardId, int x, int y, int scale) {
    }
}
