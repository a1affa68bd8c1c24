/*
 * Shows a warning dialog with an optional title, an optional message and up to two buttons. The
 * setters only store text and listeners, and onCreate applies them once through initView, initData
 * and initEvent. Each text view is shown only when its string is non-empty. The divider between
 * the buttons appears only when both buttons are visible. Button listeners are read at click time,
 * and the dialog never dismisses itself.
 */
package com.synetor.patriarch31.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synetor.patriarch31.R;

public class WarnDialog extends Dialog {

    private TextView tv_title, tv_content, tv_btn_left, tv_btn_right;
    private View view_line;

    /**
     * These strings are applied only in initData, so any changes after the dialog is created are
     * not shown.
     */
    private String titleStr, contentStr, leftStr, rightStr;

    private onLeftOnclickListener leftOnclickListener;
    private onRightOnclickListener rightOnclickListener;

    public WarnDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * A null or empty label keeps the previous label, so if no label was ever set the button stays
     * hidden and its listener can never fire.
     */
    public void setLeftOnclickListener(String str, onLeftOnclickListener leftOnclickListener) {
        if (!TextUtils.isEmpty(str)) {
            leftStr = str;
        }
        this.leftOnclickListener = leftOnclickListener;
    }

    public void setRightOnclickListener(String str, onRightOnclickListener rightOnclickListener) {
        if (!TextUtils.isEmpty(str)) {
            rightStr = str;
        }
        this.rightOnclickListener = rightOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);

        // The views must be looked up before initData and initEvent use them.
        initView();
        initData();
        initEvent();

    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_btn_left = findViewById(R.id.tv_btn_left);
        view_line = findViewById(R.id.view_line);
        tv_btn_right = findViewById(R.id.tv_btn_right);
    }

    private void initData() {
        // An empty or null title hides the title view entirely, so no space is left for it.
        if (!TextUtils.isEmpty(titleStr)) {
            tv_title.setText(titleStr);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentStr)) {
            tv_content.setText(contentStr);
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(leftStr)) {
            tv_btn_left.setText(leftStr);
            tv_btn_left.setVisibility(View.VISIBLE);
        } else {
            tv_btn_left.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightStr)) {
            tv_btn_right.setText(rightStr);
            tv_btn_right.setVisibility(View.VISIBLE);
        } else {
            tv_btn_right.setVisibility(View.GONE);
        }

        // The divider depends on both buttons: with only a left label set, the right button is
        // GONE and so is the line.
        if (tv_btn_left.getVisibility() == View.VISIBLE && tv_btn_right.getVisibility() == View.VISIBLE) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }

    }

    private void initEvent() {
        tv_btn_left.setOnClickListener(new View.OnClickListener() {         //左边按钮
            @Override
            public void onClick(View view) {
                if (leftOnclickListener != null) {
                    leftOnclickListener.onLeftOnclick();
                }
            }
        });

        tv_btn_right.setOnClickListener(new View.OnClickListener() {        //右边按钮
            @Override
            public void onClick(View view) {
                if (rightOnclickListener != null) {
                    rightOnclickListener.onRightOnclick();
                }
            }
        });

    }

    /**
     * This takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); it
     * only stores the text, which is applied when onCreate runs.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    /**
     * Stored for initData; an empty value hides the content view.
     */
    public void setContent(String content) {
        contentStr = content;
    }

    public interface onLeftOnclickListener {
        void onLeftOnclick();
    }

    public interface onRightOnclickListener {
        void onRightOnclick();
    }

}
