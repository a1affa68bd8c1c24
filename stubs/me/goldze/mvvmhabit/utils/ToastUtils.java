// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): short and long toasts, optionally with an
// icon above the text, on the background and text colour the app sets once. A new toast replaces
// the one showing; calls from other threads are posted to the main thread.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static Toast sToast;
    private static int bgResource = -1;
    private static Integer msgColor;

    private ToastUtils() {
    }

    public static void setBgResource(int bgResource) {
        ToastUtils.bgResource = bgResource;
    }

    public static void setMessageColor(int msgColor) {
        ToastUtils.msgColor = msgColor;
    }

    public static void showShort(CharSequence text) {
        show(0, text, Toast.LENGTH_SHORT);
    }

    /** A short toast with an icon (a drawable or mipmap id) over the text. */
    public static void showShort(int iconRes, CharSequence text) {
        show(iconRes, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(0, text, Toast.LENGTH_LONG);
    }

    private static void show(final int iconRes, final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(iconRes, text, duration);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(iconRes, text, duration);
                }
            });
        }
    }

    private static void showNow(int iconRes, CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        Context context = Utils.getContext();
        sToast = Toast.makeText(context, text, duration);
        if (iconRes != 0 || bgResource != -1 || msgColor != null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            if (bgResource != -1) {
                layout.setBackgroundResource(bgResource);
            }
            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                layout.addView(icon);
            }
            TextView message = new TextView(context);
            message.setText(text);
            if (msgColor != null) {
                message.setTextColor(msgColor);
            }
            layout.addView(message);
            sToast.setView(layout);
            if (iconRes != 0) {
                sToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        sToast.show();
    }
}
