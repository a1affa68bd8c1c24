/*
 * Joins and leaves a classroom as a student, turning the classroom SDK's listener callbacks into
 * calls on an IRoomView, and owns the room's dialogs. The caller builds it with an Activity
 * context and the view, calls setRootView, then joinRoom. The same object is registered as
 * member-status and class-event listener, so endpoint, video-request, disconnect and destroy
 * events come back through it. A reusable loading dialog is shown and hidden by endpoint events,
 * and one shared prompt field holds whichever timeout, rejoin, IM-retry or class-ended dialog was
 * built last; every prompt's cancel path ends in quitRoom, whose outcome goes to the view.
 */
package com.melsatix.mycls.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.av.sdk.AVView;
import com.tencent.boardsdk.utils.LogUtil;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ticsdk.TICClassroomOption;
import com.tencent.ticsdk.TICManager;
import com.tencent.ticsdk.listener.IClassEventListener;
import com.melsatix.mycls.R;

import java.util.List;

/**
 * 进入房间辅助类
 */

public class RoomHelper implements ILiveRoomOption.onExceptionListener,
        ILiveRoomOption.onRoomDisconnectListener,
        ILiveRoomOption.onRequestViewListener, ILiveMemStatusLisenter, IClassEventListener {
    /**
     * Loading dialog, created on the first showLoading call and reused afterwards; only its
     * content view is replaced on each call.
     */
    private AlertDialog dialog;
    /**
     * isFirst turns false after the first endpoint event 7 or 9, which then stops later init-style
     * loading calls. isAutoDismiss tells a dismissLoading call (true) apart from any other
     * dismissal (false), which the dismiss listener treats as a request to exit.
     */
    private boolean isFirst = true, isAutoDismiss = true;
    private IRoomView roomView;
    private Context mContext;
    /**
     * Shared by networkTimeoutShow, reJoinMeet, reLoginIM and clsHasEnd; each one dismisses the
     * showing dialog before replacing it, so at most one of these prompts shows at a time.
     */
    private Dialog networkTimeoutDialog;
    /**
     * Must be set before joinRoom succeeds, because the join callback hands it to TICManager and
     * onComplete renders into it.
     */
    private AVRootView rootView;

    public RoomHelper(Context mContext, IRoomView roomView) {
        this.roomView = roomView;
        this.mContext = mContext;
        // Turns on the live SDK's log printing for the whole process, not only for this helper.
        ILiveLog.setLogPrint(true);
    }

    public void setRootView(AVRootView rootView) {
        this.rootView = rootView;
    }

    public void joinRoom(int roomId) {
        // Joins as a student with camera, mic and speaker all off, and registers this helper for
        // member-status and class events, so the callbacks below fire only after this call.
        TICClassroomOption option = new TICClassroomOption()
                .setRoomId(roomId)
                .controlRole("ed320")
                .autoSpeaker(false)
                .setRole(TICClassroomOption.Role.STUDENT)
                .autoCamera(false)
                .autoMic(false)
                .setRoomMemberStatusLisenter(this)
                .setClassEventListener(this);
        TICManager.getInstance().joinClassroom(option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                roomView.onJoinRoomSucc();

                // The view is told of success before the render root is attached, so video cannot
                // be drawn into rootView from inside onJoinRoomSucc.
                TICManager.getInstance().setAvRootView(rootView);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                roomView.onJoinRoomFail(module, errCode, errMsg);

            }
        });
    }


    public void quitRoom() {
        TICManager.getInstance().quitClassroom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                roomView.onQuitRoomSucc();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                roomView.onQuitRoomFail(module, errCode, errMsg);
            }
        });
    }

    @Override
    public void onException(int exceptionId, int errCode, String errMsg) {
        roomView.onException(exceptionId, errCode, errMsg);
    }

    @Override
    public void onRoomDisconnect(int errCode, String errMsg) {
        roomView.onRoomDisconnect(errCode, errMsg);
    }

    @Override
    public void onComplete(String[] strings, AVView[] avViews, int i, int result, String errMsg) {
        // A result of 0 means the video request succeeded; any other value goes to the view with
        // its message.
        if (result == 0) {
            LogUtil.e("中途加入：", "result" + result);
            for (int index = 0; index < strings.length; index++) {
                // strings and avViews are read in parallel by index, so avViews needs at least as
                // many entries as strings; each identifier is rendered with its own view's
                // videoSrcType.
                rootView.renderVideoView(true, strings[index], avViews[index].videoSrcType, true);
            }
        } else {
            LogUtil.e("中途加入：", "result" + result + ",errMsg" + errMsg);
            roomView.onVedioRequestErr(result, errMsg);
        }
    }

    @Override
    public boolean onEndpointsUpdateInfo(int eventid, String[] updateList) {
        System.out.print(eventid + ":" + updateList.toString());
        // Events 7 and 9 hide the loading dialog, 8 and 10 show it with the "please wait" text,
        // and all others are ignored; every path returns false.
        switch (eventid) {
            case 7:
            case 9:
                isFirst = false;
                dismissLoading();
                break;
            case 8:
            case 10:
                showLoading(false);
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onMemberJoin(List<String> identifierList) {

    }

    @Override
    public void onMemberQuit(List<String> identifierList) {
        roomView.onMemberQuit(identifierList);
    }

    @Override
    public void onRecordTimestampRequest(ILiveCallBack<Long> timeCallback) {

    }

    /**
     * 显示圆弧加载进度条
     */
    public void showLoading(boolean isInIt) {
        // Set before the early return, so even a call that shows nothing makes a later dismissal
        // through any path other than dismissLoading count as a user exit.
        isAutoDismiss = false;
        // Once an event 7 or 9 has arrived, init-style calls (isInIt true) are skipped, while
        // event-driven calls (false) still show.
        if (!isFirst) {
            if (isInIt) {
                return;
            }
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext).create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // Dims the Activity window to alpha 0.3 while the dialog is visible; onDismiss
                    // puts it back to 1.
                    backgroundAlpha(0.3f);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    backgroundAlpha(1f);

                    // Only dismissals that did not come through dismissLoading, such as the back
                    // key cancelling the dialog, ask the view to offer an exit.
                    if (!isAutoDismiss) {
                        roomView.onCallExitDialog();
                    }
                }
            });
        }
        // A fresh content view is inflated on each call so the message can switch between the init
        // text and the wait text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rotate_loading, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        if (isInIt) {
            tv_msg.setText("正在加载...");
        } else {
            tv_msg.setText("请稍候...");
        }
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 取消圆弧加载进度条
     */
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            // Marked as an automatic dismissal first, because dismiss() runs onDismiss, which
            // reads this flag.
            isAutoDismiss = true;
            dialog.dismiss();
        }
    }

    /**
     * 添加黑色半透明背景
     */
    public void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or this cast throws; the same window receives both the
        // alpha and the dim flag.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        // Only an exact 1 clears FLAG_DIM_BEHIND; any other value, such as 0.3f from onShow, adds
        // it.
        if (bgAlpha == 1) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onLiveVideoDisconnect(int errCode, String errMsg) {
        networkTimeoutShow();
    }

    @Override
    public void onClassroomDestroy() {
        roomView.onClassroomDestroy();
    }

    /**
     * 显示超时对话框
     */
    private void networkTimeoutShow() {
        // The timeout dialog is built on every call, since reJoinMeet, reLoginIM or clsHasEnd may
        // have replaced the shared field with their own dialog.
        if (networkTimeoutDialog != null && networkTimeoutDialog.isShowing()) {
            networkTimeoutDialog.dismiss();
        }
        // Button index 0 leaves the room and closes the dialog; other indexes are ignored here.
        // Cancelling the dialog also leaves the room.
        networkTimeoutDialog = NatureDialogUtils.showConfirmCancleDialog(mContext, "连接超时", "网络连接超时，请查看网络重新进入课堂", "退出", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int which, DialogInterface dlg, int listPosition) {
                if (which == 0) {
                    quitRoom();
                    dlg.dismiss();
                }
            }
        });
        networkTimeoutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                quitRoom();
                dialog.dismiss();
            }
        });
        networkTimeoutDialog.setCanceledOnTouchOutside(false);
        Activity activity = (Activity) mContext;
        // The cast of a null context yields null, so this also covers a missing context; the
        // dialog is built and stored either way but only shown on a live Activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        networkTimeoutDialog.show();
    }


    /**
     * 重新进入课堂
     */
    public void reJoinMeet(String message) {
        if (networkTimeoutDialog != null && networkTimeoutDialog.isShowing()) {
            networkTimeoutDialog.dismiss();
        }
        // Confirming hands recovery to the view through onReJoinMeet instead of quitting, while
        // cancelling still calls quitRoom.
        networkTimeoutDialog = NatureDialogUtils.showConfirmCancleDialog(mContext, "提示", message, "修复", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int which, DialogInterface dlg, int listPosition) {
                if (which == 0) {
                    roomView.onReJoinMeet();
                    dlg.dismiss();
                }
            }
        });
        networkTimeoutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                quitRoom();
                dialog.dismiss();
            }
        });
        networkTimeoutDialog.setCanceledOnTouchOutside(false);
        Activity activity = (Activity) mContext;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        networkTimeoutDialog.show();

    }


    /**
     * 重新连接IM
     */
    public void reLoginIM() {
        if (networkTimeoutDialog != null && networkTimeoutDialog.isShowing()) {
            networkTimeoutDialog.dismiss();
        }
        // Same prompt flow with a fixed message; confirming asks the view to log in to IM again
        // through onReLoginIM.
        networkTimeoutDialog = NatureDialogUtils.showConfirmCancleDialog(mContext, "提示", "当前聊天不在线,请重试", "重试", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int which, DialogInterface dlg, int listPosition) {
                if (which == 0) {
                    roomView.onReLoginIM();
                    dlg.dismiss();
                }
            }
        });
        networkTimeoutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                quitRoom();
                dialog.dismiss();
            }
        });
        networkTimeoutDialog.setCanceledOnTouchOutside(false);
        Activity activity = (Activity) mContext;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        networkTimeoutDialog.show();

    }

    /**
     * 课堂已经结束,退出该界面
     */
    public void clsHasEnd(String message) {
        if (networkTimeoutDialog != null && networkTimeoutDialog.isShowing()) {
            networkTimeoutDialog.dismiss();
        }
        networkTimeoutDialog = NatureDialogUtils.showConfirmCancleDialog(mContext, "提示", message, "退出", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int which, DialogInterface dlg, int listPosition) {
                // Confirming only asks the view to finish through onFinishAct and does not call
                // quitRoom; the cancel listener below does call it.
                if (which == 0) {
                    roomView.onFinishAct();
                    dlg.dismiss();
                }
            }
        });
        networkTimeoutDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                quitRoom();
                dialog.dismiss();
            }
        });
        networkTimeoutDialog.setCanceledOnTouchOutside(false);
        Activity activity = (Activity) mContext;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        networkTimeoutDialog.show();
    }


}
