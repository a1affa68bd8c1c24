// Stand-in for the whiteboard SDK's ClearAllAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class ClearAllAction extends BoardAction {

    public ClearAllAction() {
        super(ActionType.CLEAR, 501);
    }
}
