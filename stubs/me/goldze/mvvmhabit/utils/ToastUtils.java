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
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast showing;
    private static int background = -1;
    private static Integer textColor;

    private ToastUtils() {
    }

    public static void setBgResource(int bgResource) {
        background = bgResource;
    }

    public static void setMessageColor(int msgColor) {
        textColor = msgColor;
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

    private static void show(int iconRes, CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(iconRes, text, duration);
        } else {
            MAIN.post(() -> showNow(iconRes, text, duration));
        }
    }

    private static void showNow(int iconRes, CharSequence text, int duration) {
        if (showing != null) {
            showing.cancel();
        }
        Context context = Utils.getContext();
        showing = Toast.makeText(context, text, duration);
        if (iconRes != 0 || background != -1 || textColor != null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            if (background != -1) {
                layout.setBackgroundResource(background);
            }
            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                layout.addView(icon);
            }
            TextView message = new TextView(context);
            message.setText(text);
            if (textColor != null) {
                message.setTextColor(textColor);
            }
            layout.addView(message);
            showing.setView(layout);
            if (iconRes != 0) {
                showing.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        showing.show();
    }
}
