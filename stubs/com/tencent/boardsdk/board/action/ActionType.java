// Stand-in for the whiteboard SDK's ActionType (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.board.action;

public enum ActionType {
    START, MOVE, END, DRAG, DISPLAY, CLEAR, CLEAR_DRAW, CLEAR_GROUP_DRAW, LINE, RECTANGLE, CIRCLE,
    UPDATE_BG, CANCEL_BG, PAGE_CTRL, SHAPE_MOVE, BG_COLOR, TEXT
}
