/*
 * Base dialog that, when constructed, stretches its window to the full display width and makes
 * itself dismissable both by back press and by touches outside. postToast logs a message and shows
 * it as a short toast.
 */
package com.melsatix.mycls.tencent.widgets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

public class BaseDialog extends Dialog {
    /**
     * Uses the runtime class name, so log lines show the concrete subclass rather than BaseDialog.
     */
    private final String TAG = getClass().getSimpleName();

    private Context context;

    public BaseDialog(@NonNull Context context) {
        // A theme id of 0 makes Dialog fall back to the default dialog theme.
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    protected void postToast(String msg) {
        Log.i(TAG, msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
