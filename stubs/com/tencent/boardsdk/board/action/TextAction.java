// Stand-in for the whiteboard SDK's TextAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class TextAction extends BoardAction {

    public TextAction() {
        super(ActionType.TEXT, 13);
    }

    public String getText() {
        return json.optString("text");
    }
}
