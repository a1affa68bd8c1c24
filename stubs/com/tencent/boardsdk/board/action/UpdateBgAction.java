// Stand-in for the whiteboard SDK's UpdateBgAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class UpdateBgAction extends BoardAction {

    public UpdateBgAction() {
        super(ActionType.UPDATE_BG, 201);
    }
}
