/*
 * Whiteboard view whose three constructors all turn off both media-overlay and on-top z-ordering,
 * so the setting holds however the view is built; it also keeps an only-pen flag set through
 * setOnlyPen. HandWriteWidgetMultiply turns media-overlay back on after inflating it.
 */
package com.melsatix.mycls.tencent.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.boardsdk.board.WhiteboardView;

public class MyWhiteboardView extends WhiteboardView {

    private boolean isOnlyPen = true;

    public MyWhiteboardView(Context context) {
        super(context);

        this.setZOrderMediaOverlay(false);
        this.setZOrderOnTop(false);
    }

    public MyWhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setZOrderMediaOverlay(false);
        this.setZOrderOnTop(false);

    }

    public MyWhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setZOrderMediaOverlay(false);
        this.setZOrderOnTop(false);

    }


    public void setOnlyPen(boolean isOnlyPen) {
        this.isOnlyPen = isOnlyPen;
    }

}
