/*
 * Reads the system display metrics, so no Context is needed. dp2px rounds by adding 0.5: 10 dp at
 * density 2.75 gives 27.5 + 0.5, which is cast to 28.
 */
package com.synetor.mylibrary.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算
 */
public class DensityUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
