// Stand-in for the whiteboard SDK's ClearGroupDrawAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class ClearGroupDrawAction extends BoardAction {

    public ClearGroupDrawAction() {
        super(ActionType.CLEAR_GROUP_DRAW, 103);
    }
}
