/*
 * Builds a title-less dialog with a title, a message and a positive and a negative button. The
 * static factory captures all values into fields, and onCreate applies them to the layout when the
 * dialog is first shown. Fields changed after that do not update a dialog that is already on
 * screen. Each button closes the dialog before it calls its listener, so listener code runs while
 * the dialog is already going away.
 */
package com.melsatix.rongcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melsatix.rongcloud.R;

/**
 * 标题、内容和两个按钮的弹框；点击按钮先关闭弹框再回调
 */
public class PopupDialog extends Dialog {
    private String title;
    private String msg;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;
    /**
     * When true the negative button is hidden with GONE. It is still bound first, so its text and
     * listener are set either way.
     */
    private boolean singleButton;

    /**
     * Private so that instances only come from create, which fills every field before show() can
     * trigger onCreate.
     */
    private PopupDialog(Context context) {
        super(context);
    }

    /**
     * @param cancelable             返回键可关闭
     * @param canceledOnTouchOutside 点击外部可关闭
     * @param singleButton           只显示确认按钮
     */
    public static PopupDialog create(Context context, String title, String msg,
                                     String positiveText, View.OnClickListener positiveListener,
                                     String negativeText, View.OnClickListener negativeListener,
                                     boolean cancelable, boolean canceledOnTouchOutside, boolean singleButton) {
        PopupDialog dialog = new PopupDialog(context);
        dialog.title = title;
        dialog.msg = msg;
        dialog.positiveText = positiveText;
        dialog.positiveListener = positiveListener;
        dialog.negativeText = negativeText;
        dialog.negativeListener = negativeListener;
        dialog.singleButton = singleButton;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_popup);
        ((TextView) findViewById(R.id.tv_popup_title)).setText(title);
        ((TextView) findViewById(R.id.tv_popup_msg)).setText(msg);
        bindButton((Button) findViewById(R.id.btn_popup_positive), positiveText, positiveListener);
        Button negative = findViewById(R.id.btn_popup_negative);
        bindButton(negative, negativeText, negativeListener);
        // GONE takes the button out of layout entirely, whereas INVISIBLE would leave an empty
        // slot beside the positive button.
        negative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
    }

    private void bindButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog is dismissed first, a listener that opens another dialog or
                // finishes the page does not leave this one on screen. A null listener turns the
                // button into a plain close.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
