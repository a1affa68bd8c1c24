// Stand-in for the whiteboard SDK's ShapeMoveAction (whiteboard canvas, plain stand-in): shapes moved on the board.
package com.tencent.boardsdk.board.action;

import com.tencent.boardsdk.board.shape.Stroke;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ShapeMoveAction extends BoardAction {

    public ShapeMoveAction() {
        super(ActionType.SHAPE_MOVE, 9);
    }

    public List<Stroke> getShapes() {
        List<Stroke> shapes = new ArrayList<>();
        JSONArray array = json.optJSONArray("shapes");
        for (int i = 0; array != null && i < array.length(); i++) {
            shapes.add(new Stroke(getOperator()));
        }
        return shapes;
    }
}
