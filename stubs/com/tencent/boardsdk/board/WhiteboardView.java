// Stand-in for the whiteboard SDK's WhiteboardView (whiteboard canvas, plain stand-in): an empty
// surface; nothing is drawn on it.
package com.tencent.boardsdk.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class WhiteboardView extends SurfaceView {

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
    }

    public void setAspectRatio(float ratio) {
    }
}
