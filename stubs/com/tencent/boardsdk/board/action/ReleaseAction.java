// Stand-in for the whiteboard SDK's ReleaseAction (whiteboard canvas, plain stand-in): the pen lifted off a stroke.
package com.tencent.boardsdk.board.action;

public class ReleaseAction extends MoveAction {

    public ReleaseAction() {
        super(ActionType.END, 3);
    }
}
