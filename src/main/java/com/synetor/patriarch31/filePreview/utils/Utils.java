/*
 * Window and color helpers: setting or clearing FLAG_SECURE on an Activity's window to block or
 * allow screenshots, and turning a color string into an int.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;

public class Utils {
    /**
     * 阻止截屏事件
     * @param context 需要进行阻止的上下文
     */
    public static  void  disableScreenshot(Context context) {
        if(context==null)
            return;
        // Only an Activity has a window to flag here, so any other context leaves screenshots
        // unchanged.
        if(context instanceof Activity){
            // 如果上下文context是activity，就可以通过设备flag来实现阻止截屏
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
    /**
     * 取消阻止截屏事件
     * @param context 需要恢复截屏的上下文
     */
    public static  void  enableScreenshot(Context context) {
        if(context==null)
            return;
        if(context instanceof Activity){
            // 如果上下文context是activity，就可以通过清除flag来恢复截屏
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
    //解析颜色：以#开头按颜色字符串解析，否则按整数解析
    public static int parseColor(String textColor) {
        // Null gives transparent. "#RRGGBB" or "#AARRGGBB" goes to Color.parseColor. Anything else
        // must be a decimal int such as "-16777216"; other text throws NumberFormatException or
        // IllegalArgumentException to the caller.
        if(textColor==null)
            return Color.TRANSPARENT;
        if(textColor.startsWith("#"))
            return Color.parseColor(textColor);
        return Integer.parseInt(textColor);
    }

}
