// Stand-in for the whiteboard SDK's CancelBgAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class CancelBgAction extends BoardAction {

    public CancelBgAction() {
        super(ActionType.CANCEL_BG, 202);
    }
}
