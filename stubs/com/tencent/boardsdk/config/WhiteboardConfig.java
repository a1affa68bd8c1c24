// Stand-in for the whiteboard SDK's board config (whiteboard canvas, plain stand-in): paint type,
// size and colour, sync period and the drawing user.
package com.tencent.boardsdk.config;

public class WhiteboardConfig {
    private PaintType paintType = PaintType.PATH;
    private int paintSize;
    private int paintColor;
    private int timePeriod;
    private String userId;

    public PaintType getPaintType() {
        return paintType;
    }

    public WhiteboardConfig setPaintType(PaintType paintType) {
        this.paintType = paintType;
        return this;
    }

    public int getPaintSize() {
        return paintSize;
    }

    public WhiteboardConfig setPaintSize(int paintSize) {
        this.paintSize = paintSize;
        return this;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public WhiteboardConfig setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        return this;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public WhiteboardConfig setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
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
