// Stand-in for the whiteboard SDK's ClearAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class ClearAction extends BoardAction {

    public ClearAction() {
        super(ActionType.CLEAR, 12);
    }
}
