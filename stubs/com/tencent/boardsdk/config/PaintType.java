// Stand-in for the whiteboard SDK's PaintType (whiteboard canvas, plain stand-in).
package com.tencent.boardsdk.config;

public enum PaintType {
    PATH, LINE, RECT, CIRCLE, LINE_ERASER
}
