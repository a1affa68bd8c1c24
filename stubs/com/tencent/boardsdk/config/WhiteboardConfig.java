// Stand-in for the whiteboard SDK's board config (whiteboard canvas, plain stand-in): the paint
// type and the drawing user; paint size, colour and sync period are taken and not kept, as
// nothing is drawn.
package com.tencent.boardsdk.config;

public class WhiteboardConfig {
    private PaintType paintType = PaintType.PATH;
    private String userId;

    public PaintType getPaintType() {
        return paintType;
    }

    public WhiteboardConfig setPaintType(PaintType paintType) {
        this.paintType = paintType;
        return this;
    }

    public WhiteboardConfig setPaintSize(int paintSize) {
        return this;
    }

    public WhiteboardConfig setPaintColor(int paintColor) {
        return this;
    }

    public WhiteboardConfig setTimePeriod(int timePeriod) {
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public WhiteboardConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
