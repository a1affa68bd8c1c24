/*
 * Shows a dialog with a title and a phone number, and forwards taps to two optional callbacks. A
 * tap on the title calls onTitleOnclick, and a tap on the tv_call_no view calls onNoClick.
 * Listeners may be set before or after the dialog is shown, because the click handlers read the
 * fields at tap time. The dialog itself neither dials nor dismisses, so any dialling or dismissal
 * is left to the callbacks.
 */
package com.melsatix.rongcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melsatix.rongcloud.R;

/**
 * 拨打电话弹框：点击标题拨号，点击取消关闭
 */
public class CallPhoneDialog extends Dialog {
    private String title;
    private String phone;
    private onNoOnclickListener noOnclickListener;
    private onTitleOnclickListener titleOnclickListener;

    /**
     * Title and phone are only stored here and reach the layout in onCreate; null shows as empty
     * text.
     */
    public CallPhoneDialog(Context context, String title, String phone) {
        super(context);
        this.title = title;
        this.phone = phone;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setTitleOnclickListener(onTitleOnclickListener titleOnclickListener) {
        this.titleOnclickListener = titleOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws; it removes the window's title
        // bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_call_phone);
        TextView tvTitle = findViewById(R.id.tv_call_title);
        tvTitle.setText(title);
        ((TextView) findViewById(R.id.tv_call_phone)).setText(phone);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, so with no listener set the tap does nothing.
                if (titleOnclickListener != null) {
                    titleOnclickListener.onTitleOnclick();
                }
            }
        });
        findViewById(R.id.tv_call_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same null check as the title, so a tap with no listener leaves the dialog open.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Callback for taps on the tv_call_no view.
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Callback for taps on the title view.
     */
    public interface onTitleOnclickListener {
        void onTitleOnclick();
    }
}
