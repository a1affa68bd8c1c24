// Stand-in for the whiteboard SDK's RectangleAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class RectangleAction extends BoardAction {

    public RectangleAction() {
        super(ActionType.RECTANGLE, 7);
    }
}
