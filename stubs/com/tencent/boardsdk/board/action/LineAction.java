// Stand-in for the whiteboard SDK's LineAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class LineAction extends BoardAction {

    public LineAction() {
        super(ActionType.LINE, 6);
    }
}
