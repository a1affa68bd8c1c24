// Stand-in for the whiteboard SDK's ClearDrawAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class ClearDrawAction extends BoardAction {

    public ClearDrawAction() {
        super(ActionType.CLEAR_DRAW, 102);
    }
}
