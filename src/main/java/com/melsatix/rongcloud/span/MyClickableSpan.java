/*
 * Turns a span of text into a button for giving feedback on a tutoring session in the current
 * group. A click first checks a per-group flag in the "patriarch31" preferences; if feedback was
 * already given, it only shows a toast. Otherwise it opens a dialog whose two buttons post "1" or
 * "0" as the mastery status for the group id stored under "currentRongGroupId". When the server
 * accepts, the flag is set and a custom message with the matching result text is sent to that
 * group through RongIM.
 */
package com.melsatix.rongcloud.span;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.custom.ReceivedFromTeacherMsg;
import com.melsatix.rongcloud.dialog.PopupDialog;
import com.melsatix.rongcloud.http.ApiDisposableObserver;
import com.melsatix.rongcloud.http.IMRetrofitClient;
import com.melsatix.rongcloud.service.IMApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MyClickableSpan extends ClickableSpan {
    /**
     * Used for the toasts, the dialog and the resource strings, and held for as long as the span
     * lives.
     */
    private Context context;

    public MyClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The flag key is the current group id with "isMaster" appended, so group "g7" gives the
        // key "g7isMaster"; the default is false, so a group that has never been answered opens
        // the dialog.
        boolean isMaster = SPUtils.getInstance("patriarch31")
                .getBoolean(SPUtils.getInstance("patriarch31").getString("currentRongGroupId") + "isMaster", false);
        if (isMaster) {
            Toast.makeText(context, "你已反馈成功，不能重复反馈!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The "已掌握" (mastered) button posts "1" and the "未掌握" (not mastered) button posts "0".
        PopupDialog.create(context, "反馈结果", "这次辅导感觉怎么样，你是否已掌握相关知识？请点击按钮选择", "已掌握", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netWork("1");
            }
        }, "未掌握", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netWork("0");
            }
        }, true, false, false).show();
    }

    /**
     * Unlike the model classes, this chain applies no lifecycle binding; the group id is read from
     * preferences again at the time of the call.
     */
    private void netWork(final String isMaster) {
        IMRetrofitClient.getInstance().create(IMApiService.class)
                .UpdateTutorMasterStatus(SPUtils.getInstance("patriarch31").getString("currentRongGroupId"),
                        isMaster)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object result, String message) {
                        // The flag is set only after the server succeeds, so a failed request
                        // leaves feedback open for the same group; the key is rebuilt from the
                        // stored group id just as in onClick.
                        SPUtils.getInstance("patriarch31")
                                .put(SPUtils.getInstance("patriarch31")
                                        .getString("currentRongGroupId") + "isMaster", true);
                        if (TextUtils.equals(isMaster, "1")) {
                            sendCustomMsg("1");
                        } else {
                            sendCustomMsg("0");
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // The error code is not kept; the user sees a toast, and the flag stays
                        // unset, so the next click opens the dialog again.
                        Toast.makeText(context, "反馈失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * "1" selects the ok text and any other value selects the no text; the chosen string is
     * wrapped in a ReceivedFromTeacherMsg with a second argument of "1".
     */
    private void sendCustomMsg(String isMaster) {
        String result;
        if (TextUtils.equals(isMaster, "1")) {
            result = context.getResources().getString(R.string.tutor_feedback_result_ok);
        } else {
            result = context.getResources().getString(R.string.tutor_feedback_result_no);
        }
        // The target is a GROUP conversation whose id is the stored current group id, the same
        // value used for the flag key and the request.
        Message message = Message.obtain(SPUtils.getInstance("patriarch31")
                .getString("currentRongGroupId")
                , Conversation.ConversationType.GROUP
                , ReceivedFromTeacherMsg.obtain(result, "1"));
        // The push content and push data are fixed strings, and the callbacks take no action on
        // attach, success or error.
        RongIM.getInstance().sendMessage(message, "push内容", "pushData"
                , new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass method is not called, so the only paint change is the removed underline;
        // the link colour that ClickableSpan would apply is not set.
        ds.setUnderlineText(false);
    }
}
