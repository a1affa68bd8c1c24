// Stand-in for the whiteboard SDK's PointData (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class PointData {
    private final long time;
    private final float x, y;

    public PointData(long time, float x, float y) {
        this.time = time;
        this.x = x;
        this.y = y;
    }
}
