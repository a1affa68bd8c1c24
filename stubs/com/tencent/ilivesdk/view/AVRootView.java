// Stand-in for the iLive SDK's AVRootView (video renderer, plain stand-in): an empty video group.
// When the room manager binds it, it makes its ten video slots and tells the sub-view listener;
// renderVideoView only records which member a slot would show.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVRootView extends FrameLayout {

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    private final FrameLayout videoGroup;
    private onSubViewCreatedListener subCreatedListener;

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoGroup = new FrameLayout(context);
        videoGroup.setBackgroundColor(Color.BLACK);
        addView(videoGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGravity(int gravity) {
    }

    public void setSubMarginX(int margin) {
    }

    public void setSubMarginY(int margin) {
    }

    public void setSubPadding(int padding) {
    }

    public void setRoleDt(int roleDt) {
    }

    public FrameLayout getVideoGroup() {
        return videoGroup;
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
        subCreatedListener = listener;
    }

    public AVVideoView getViewByIndex(int index) {
        return index < videoGroup.getChildCount() ? (AVVideoView) videoGroup.getChildAt(index) : null;
    }

    /** Called when the room manager binds this view to the room. */
    public void initSubViews() {
        if (videoGroup.getChildCount() == 0) {
            for (int i = 0; i < 10; i++) {
                videoGroup.addView(new AVVideoView(getContext()));
            }
        }
        if (subCreatedListener != null) {
            subCreatedListener.onSubViewCreated();
        }
    }

    public void renderVideoView(boolean render, String identifier, int srcType, boolean autoLayout) {
        for (int i = 0; i < videoGroup.getChildCount(); i++) {
            AVVideoView view = (AVVideoView) videoGroup.getChildAt(i);
            if (render ? view.getIdentifier() == null : identifier.equals(view.getIdentifier())) {
                view.setIdentifier(render ? identifier : null);
                return;
            }
        }
    }
}
