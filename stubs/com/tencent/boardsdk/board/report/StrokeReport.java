// Stand-in for the whiteboard SDK's StrokeReport (report service, plain stand-in): a stroke and its points.
package com.tencent.boardsdk.board.report;

public class StrokeReport extends ReportItem {

    public StrokeReport(int seq, long time, String boardId, String operator, long beginTime, int color, int thickness, int style, boolean erase) {
    }

    public void addPoint(PointData point) {
    }

    public void setEndTime(long endTime) {
    }
}
