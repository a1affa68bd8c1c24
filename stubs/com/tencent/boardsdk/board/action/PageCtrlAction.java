// Stand-in for the whiteboard SDK's PageCtrlAction (whiteboard canvas, plain stand-in): a board switch.
package com.tencent.boardsdk.board.action;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class PageCtrlAction extends BoardAction {

    public PageCtrlAction() {
        super(ActionType.PAGE_CTRL, 401);
    }

    public String getNextBoardId() {
        return json.optString("nextBoardId");
    }

    public List<String> getDeletedBoardIds() {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("deletedBoardIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }
}
