// Stand-in for the whiteboard SDK's StartAction (whiteboard canvas, plain stand-in): the first point of a stroke.
package com.tencent.boardsdk.board.action;

public class StartAction extends MoveAction {

    public StartAction() {
        super(ActionType.START, 1);
    }

    public int getColor() {
        return json.optInt("color");
    }

    public int getThickness() {
        return json.optInt("thickness");
    }

    public int getStyle() {
        return json.optInt("style");
    }
}
