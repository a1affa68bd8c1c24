/*
 * Shows a title-less dialog with two tappable views, one to send a message and one to place a
 * call, and passes each tap to whichever listener the caller has set. Each click reads its
 * listener field at tap time, so a listener set after show() still takes effect, and an unset one
 * makes the tap do nothing. Neither tap closes the dialog; the listener has to dismiss it if
 * needed.
 */
package com.melsatix.rongcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.melsatix.rongcloud.R;

/**
 * 联系老师弹框：发送消息或拨打电话
 */
public class ContactTeacherDialog extends Dialog {
    /**
     * Stays null until setSendMsgOnclickListener is called, which is why the click handler checks
     * for null before calling it.
     */
    private onSendMsgOnclickListener sendMsgOnclickListener;
    private onCallPhoneOnclickListener callPhoneOnclickListener;

    public ContactTeacherDialog(Context context) {
        super(context);
    }

    public void setSendMsgOnclickListener(onSendMsgOnclickListener sendMsgOnclickListener) {
        this.sendMsgOnclickListener = sendMsgOnclickListener;
    }

    public void setCallPhoneOnclickListener(onCallPhoneOnclickListener callPhoneOnclickListener) {
        this.callPhoneOnclickListener = callPhoneOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contact_teacher);
        findViewById(R.id.tv_send_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendMsgOnclickListener != null) {
                    sendMsgOnclickListener.onSendMsgOnclick();
                }
            }
        });
        findViewById(R.id.tv_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhoneOnclickListener != null) {
                    callPhoneOnclickListener.onCallPhoneClick();
                }
            }
        });
    }

    public interface onSendMsgOnclickListener {
        void onSendMsgOnclick();
    }

    public interface onCallPhoneOnclickListener {
        void onCallPhoneClick();
    }
}
