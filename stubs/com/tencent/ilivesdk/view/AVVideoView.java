// Stand-in for the iLive SDK's AVVideoView (video renderer, plain stand-in): one video slot of an
// AVRootView; it takes the position it is given and the id of the member it would show.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AVVideoView extends BaseVideoView {
    private int left, top, width, height;
    private String identifier;

    public AVVideoView(Context context) {
        super(context);
    }

    public void setRotate(boolean rotate) {
    }

    public void setDiffDirectionRenderMode(BaseRenderMode mode) {
    }

    public void setSameDirectionRenderMode(BaseRenderMode mode) {
    }

    public void setPosLeft(int left) {
        this.left = left;
    }

    public void setPosTop(int top) {
        this.top = top;
    }

    public void setPosWidth(int width) {
        this.width = width;
    }

    public void setPosHeight(int height) {
        this.height = height;
    }

    public void autoLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
