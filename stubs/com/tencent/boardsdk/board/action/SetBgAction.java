// Stand-in for the whiteboard SDK's SetBgAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class SetBgAction extends BoardAction {

    public SetBgAction() {
        super(ActionType.UPDATE_BG, 11);
    }
}
