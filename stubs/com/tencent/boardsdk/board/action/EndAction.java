// Stand-in for the whiteboard SDK's EndAction (whiteboard canvas, plain stand-in): the last point of a stroke.
package com.tencent.boardsdk.board.action;

public class EndAction extends MoveAction {

    public EndAction() {
        super(ActionType.END, 2);
    }
}
