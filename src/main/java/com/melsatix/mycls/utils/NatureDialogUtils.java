/*
 * Builds and immediately shows AlertDialogs whose buttons all report through one
 * OnDialogClickListener. A shared click() factory wraps each button with a fixed result code and,
 * for single-choice dialogs, a one-element array that holds the current selection. Every method
 * returns the shown Dialog, so callers can dismiss it.
 */
package com.melsatix.mycls.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 通用对话框：确认按钮回调结果0，取消按钮回调结果2；单选对话框的which为选中项
 */
public class NatureDialogUtils {

    public interface OnDialogClickListener {
        void onDialogResult(int result, DialogInterface dialog, int which);
    }

    /**
     * 只有确认按钮，返回键可取消
     */
    public static Dialog showConfirmCancleDialog(Context context, String title, String msg, String ok, OnDialogClickListener listener) {
        // Cancelling this dialog dismisses it without calling the listener, since no cancel
        // listener is set.
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, click(listener, 0, null)));
    }

    public static Dialog showConfirmCancleDialog(Context context, String title, String msg, String ok, String cancel, OnDialogClickListener listener) {
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, click(listener, 0, null))
                .setNegativeButton(cancel, click(listener, 2, null)));
    }

    /**
     * 只有确认按钮，不可取消
     */
    public static Dialog showConfirmDialog(Context context, String title, String msg, String ok, OnDialogClickListener listener) {
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(ok, click(listener, 0, null)));
    }

    public static Dialog showSingleChoiceDialog(Context context, String title, String[] items, String ok, String cancel, int checked, OnDialogClickListener listener) {
        // A one-element array lets the anonymous item listener update the choice that the button
        // listeners read later. It starts at checked, so pressing ok without touching the list
        // reports the preset index.
        final int[] selected = {checked};
        return show(new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected[0] = which;
                    }
                })
                .setPositiveButton(ok, click(listener, 0, selected))
                .setNegativeButton(cancel, click(listener, 2, selected)));
    }

    private static DialogInterface.OnClickListener click(final OnDialogClickListener listener, final int result, final int[] selected) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When no selection array is given, the listener receives the button constant
                // Android passes as which; otherwise it receives the stored item index.
                listener.onDialogResult(result, dialog, selected == null ? which : selected[0]);
            }
        };
    }

    private static Dialog show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
