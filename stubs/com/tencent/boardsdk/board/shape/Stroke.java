// Stand-in for the whiteboard SDK's Stroke (whiteboard canvas, plain stand-in): a drawn shape and
// who drew it.
package com.tencent.boardsdk.board.shape;

public class Stroke {
    private final String operator;

    public Stroke(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }
}
