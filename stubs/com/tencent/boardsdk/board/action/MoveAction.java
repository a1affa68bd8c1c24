// Stand-in for the whiteboard SDK's MoveAction (whiteboard canvas, plain stand-in): a point of a stroke.
package com.tencent.boardsdk.board.action;

public class MoveAction extends BoardAction {

    protected MoveAction(ActionType type, int code) {
        super(type, code);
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
}
