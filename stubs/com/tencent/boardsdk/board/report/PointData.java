// Stand-in for the whiteboard SDK's PointData (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class PointData {

    public PointData(long time, float x, float y) {
    }
}
