// Stand-in for the whiteboard SDK's BoardBgReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class BoardBgReport extends ReportItem {
    private final int color;

    public BoardBgReport(int seq, long time, String boardId, int color) {
        super("boardBg", seq, time, boardId);
        this.color = color;
    }
}
