/*
 * Shows a confirmation dialog pinned to the bottom edge at full screen width, with two text
 * buttons whose taps are passed on to listeners the caller sets. The dialog does not dismiss
 * itself or act on either tap. Whatever should happen, including closing it, is left to those
 * listeners.
 */
package com.synetor.patriarch31.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.synetor.patriarch31.R;

/**
 * <b>package:</b> com.synetor.patriarch31.dialog <br>
 * <b>describe:</b>退出确认对话框  <br>
 */
public class ExitDialog extends Dialog {

    private TextView tv_yes;
    private TextView tv_no;

    /**
     * Both listeners may stay null. Each click handler reads its field at tap time, so a listener
     * set after the dialog is shown still applies, and a tap with no listener set does nothing.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;


    public void setNoOnclickListener(ExitDialog.onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(ExitDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    public ExitDialog(Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        Window window = this.getWindow();
        // Bottom gravity plus the match-parent width below turns the window into a strip along the
        // bottom edge. The changed params only take effect once they are passed back through
        // setAttributes.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // These run after setContentView because findViewById only finds views in the inflated
        // layout, and initEvent needs the views that initView found.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tv_yes = findViewById(R.id.tv_yes);
        tv_no = findViewById(R.id.tv_no);
    }

    private void initData() {

    }

    private void initEvent() {
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
