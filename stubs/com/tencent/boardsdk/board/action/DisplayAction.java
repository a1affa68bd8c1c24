// Stand-in for the whiteboard SDK's DisplayAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class DisplayAction extends BoardAction {

    public DisplayAction() {
        super(ActionType.DISPLAY, 101);
    }
}
