// Stand-in for the uni-app host's screen helper (uni-app offline SDK, not served).
package io.dcloud.sdk.core.util;

import android.content.Context;

public class ScreenUtil {
    /** Screen width in pixels. */
    public static int dw(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
