// Stand-in for the whiteboard SDK's WhiteboardView (whiteboard canvas, plain stand-in): a surface
// that keeps its enabled state and aspect ratio; nothing is drawn on it.
package com.tencent.boardsdk.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class WhiteboardView extends SurfaceView {
    private boolean whiteboardEnable = true;
    private float aspectRatio;

    public WhiteboardView(Context context) {
        super(context);
    }

    public WhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWhiteboardEnable(boolean enable) {
        whiteboardEnable = enable;
    }

    public boolean isWhiteboardEnable() {
        return whiteboardEnable;
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
