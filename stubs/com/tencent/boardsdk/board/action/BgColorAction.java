// Stand-in for the whiteboard SDK's BgColorAction (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public class BgColorAction extends BoardAction {

    public BgColorAction() {
        super(ActionType.BG_COLOR, 203);
    }

    public boolean isGlobal() {
        return json.optBoolean("global");
    }

    public int getColor() {
        return json.optInt("color");
    }
}
