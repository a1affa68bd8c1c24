// Stand-in for the whiteboard SDK's DragAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class DragAction extends BoardAction {

    public DragAction() {
        super(ActionType.DRAG, 301);
    }

    public long getTime() {
        return json.optLong("time");
    }

    public float getX() {
        return (float) json.optDouble("x");
    }

    public float getY() {
        return (float) json.optDouble("y");
    }

    public float getScale() {
        return (float) json.optDouble("scale");
    }
}
