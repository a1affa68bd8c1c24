// Stand-in for the whiteboard SDK's BoardAction (whiteboard canvas, plain stand-in): one board action, kept as its JSON
// wire form with the "action" code.
package com.tencent.boardsdk.board.action;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BoardAction {
    private final ActionType type;
    protected JSONObject json = new JSONObject();
    private String operator;
    private String boardId;

    protected BoardAction(ActionType type, int code) {
        this.type = type;
        try {
            json.put("action", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject toJson() {
        return json;
    }

    public void fromJson(JSONObject json) {
        this.json = json;
    }

    public ActionType getType() {
        return type;
    }

    public long getTimestamp() {
        return json.optLong("timestamp");
    }

    public long getActionTime() {
        return json.optLong("time");
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardId() {
        return boardId;
    }

    @Override
    public String toString() {
        return type + " " + json;
    }
}
