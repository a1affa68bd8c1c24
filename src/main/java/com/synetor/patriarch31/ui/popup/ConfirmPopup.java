/*
 * Modal centered confirmation dialog built from the confirm_popup layout. The constructor only
 * stores the texts, the showCancel flag and a JS callback. initPopupContent fills defaults for a
 * blank title and blank button labels, binds them to the views and wires both buttons. Each button
 * dismisses the dialog and then reports through the callback: cancel as an error result, confirm
 * as a success result.
 */
package com.synetor.patriarch31.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.lxj.xpopup.core.CenterPopupView;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.model.Result;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class ConfirmPopup extends CenterPopupView {
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private Boolean showCancel;
    private UniJSCallback callback;

    public ConfirmPopup(@NonNull Context context, String title, String content, String cancelText, String confirmText, Boolean showCancel, UniJSCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.showCancel = showCancel;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    /**
     * Leaves every field null, so the dialog shows the default title and labels, empty content and
     * a cancel button, and clicks invoke no callback.
     */
    public ConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.confirm_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        AppCompatButton bt_cancel = findViewById(R.id.bt_cancel);
        AppCompatButton bt_confirm = findViewById(R.id.bt_confirm);
        // A missing showCancel shows the cancel button; hiding cancel also hides the divider
        // between the buttons.
        if (Boolean.FALSE.equals(showCancel)) {
            bt_cancel.setVisibility(GONE);
            findViewById(R.id.v_divider).setVisibility(GONE);
        } else {
            // The default cancel label is applied only when the button stays visible.
            if (TextUtils.isEmpty(cancelText)) {
                cancelText = "取消";
            }
            bt_cancel.setText(cancelText);
        }
        // Defaults overwrite the fields themselves, so after the first initPopupContent the stored
        // values are no longer blank.
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = "确定";
        }
        tv_title.setText(title);
        tv_content.setText(content);
        bt_confirm.setText(confirmText);
        // Dismiss runs before the callback, so the dialog is already closing when JS receives the
        // result.
        bt_cancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                // Cancel is sent as an error result carrying "cancel", so JS can tell it apart
                // from confirm by the result's outcome as well as by its text.
                callback.invoke(Result.error("cancel"));
            }
        });
        bt_confirm.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.invoke(Result.success("confirm"));
            }
        });
    }
}
