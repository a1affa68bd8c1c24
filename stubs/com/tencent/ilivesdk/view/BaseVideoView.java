// Stand-in for the iLive SDK's BaseVideoView (video renderer, plain stand-in): no video is drawn.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.view.View;

public class BaseVideoView extends View {

    public enum BaseRenderMode {
        SCALE_TO_FIT, BLACK_TO_FILL
    }

    public BaseVideoView(Context context) {
        super(context);
    }
}
