// Stand-in for the whiteboard SDK's CircleAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class CircleAction extends BoardAction {

    public CircleAction() {
        super(ActionType.CIRCLE, 8);
    }
}
