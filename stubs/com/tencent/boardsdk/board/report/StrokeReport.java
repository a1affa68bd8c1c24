// Stand-in for the whiteboard SDK's StrokeReport (report service, plain stand-in): a stroke and its points.
package com.tencent.boardsdk.board.report;

import java.util.ArrayList;
import java.util.List;

public class StrokeReport extends ReportItem {
    private final long beginTime;
    private long endTime;
    private final int color, thickness, style;
    private final boolean erase;
    private final List<PointData> points = new ArrayList<>();

    public StrokeReport(int seq, long time, String boardId, String operator, long beginTime, int color, int thickness, int style, boolean erase) {
        super("stroke", seq, time, boardId);
        this.operator = operator;
        this.beginTime = beginTime;
        this.color = color;
        this.thickness = thickness;
        this.style = style;
        this.erase = erase;
    }

    public void addPoint(PointData point) {
        points.add(point);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
