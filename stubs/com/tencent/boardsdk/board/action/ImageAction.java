// Stand-in for the whiteboard SDK's ImageAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class ImageAction extends BoardAction {

    public ImageAction() {
        super(ActionType.UPDATE_BG, 10);
    }
}
