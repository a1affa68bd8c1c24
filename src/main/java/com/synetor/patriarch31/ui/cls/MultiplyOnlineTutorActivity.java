/*
 * Runs the student side of a live online tutoring room. It reads lesson identifiers from a
 * deep-link Uri or an intent extra, checks that the lesson is in progress, registers attendance
 * and joins a Tencent voice and whiteboard room through RoomHelper. Group IM messages for ClassID,
 * filtered by hasSelf, drive mic permission, video/whiteboard switching and teacher-left handling,
 * and the activity sends its own typed messages back to the group. Every exit path goes through
 * quitMeet, which stops any audio push, leaves the room, and then reaches exitMeetingRoom and
 * finishAct through RoomHelper's callbacks. State shared across these steps is canMic, isTeaching,
 * isRecording and several static ClsConstants fields.
 */
package com.synetor.patriarch31.ui.cls;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetor.mylibrary.utils.GsonHelper;
import com.synetor.mylibrary.utils.PermissionUtils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityClsTutorBinding;
import com.synetor.patriarch31.model.listener.CheckClsLessonStatusListener;
import com.synetor.patriarch31.model.listener.GetIMListener;
import com.synetor.patriarch31.model.listener.JoinClsListener;
import com.synetor.patriarch31.model.listener.PullParentToGroupListener;
import com.synetor.patriarch31.model.listener.QuitClsListener;
import com.synetor.patriarch31.model.listener.TutorRecordAttendListener;
import com.synetor.patriarch31.ui.cls.base.MeetingBaseActivity;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.boardsdk.board.IWbCallBack;
import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILivePushOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ticsdk.TICManager;
import com.melsatix.mycls.bean.GoToClassModel;
import com.melsatix.mycls.bean.MeetingMemberInfoDto;
import com.melsatix.mycls.msg.ClassJoinVoice;
import com.melsatix.mycls.msg.MessageDto;
import com.melsatix.mycls.tencent.utils.Utils;
import com.melsatix.mycls.tencent.views.LivingVideoView;
import com.melsatix.mycls.tencent.widgets.HandWriteWidgetMultIntef;
import com.melsatix.mycls.tencent.widgets.HandWriteWidgetMultiply;
import com.melsatix.mycls.utils.ClsConstants;
import com.melsatix.mycls.utils.IRoomView;
import com.melsatix.mycls.utils.NatureDialogUtils;
import com.melsatix.mycls.utils.RoomHelper;
import com.melsatix.mycls.utils.TIMManagerHelper;
import com.melsatix.mycls.utils.UriUtils;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements IRoomView so that the RoomHelper built in initView can report join, quit, disconnect
 * and member events back to the on... callbacks below.
 */
public class MultiplyOnlineTutorActivity extends MeetingBaseActivity<ActivityClsTutorBinding, ClsTutorViewModel> implements IRoomView {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; both camera and
     * gallery results are passed on to the crop step, and its CROP_CHOOSE result supplies the
     * final image.
     */
    private static final int CAPTURE_IMAGE_CAMERA = 100;//请求码
    private static final int CROP_CHOOSE = 10;//裁剪
    private static final int IMAGE_STORE = 200;

    private HandWriteWidgetMultiply hvDraw;
    private RelativeLayout information_rel;
    private TextView mNoticeTipsTxt;
    private TextView mLesStatusTxt;
    private LivingVideoView livingVideoView;
    private RoomHelper roomHelper;
    protected GoToClassModel mGoToClassModel;
    protected String meetingNo;

    private String messageId;
    private int TutorInfoId;
    private String ClassID;
    protected String ClassLessonID;
    /**
     * Comma-joined "name,account,account,listeners" string used as the body of the 415 and 420
     * messages, built once in initBundle.
     */
    protected String nick;
    //听课人数
    protected int ListenPeople;
    private String ConName;
    private String mAttendId;

    // 视频通话 ，是否在说话状态
    public boolean canSpeak, canMic;
    /**
     * Gate for switchCanMic: mic changes are ignored until this is true, so onMeetingStart sets it
     * before touching the mic.
     */
    private boolean isTeaching = false;
    private Uri fileUri, cropUri;
    private final int PERMISSION_CODE_Cls = 51;
    /**
     * Keeps tealeft from running twice while a teacher-left exit is already under way.
     */
    private boolean teaLeftingLock = false;
    private Dialog leftDialog;
    /**
     * Set on the first quitMeet call and not cleared in this class, so overlapping exit triggers
     * (dialog, disconnect, exception) run the teardown only once.
     */
    private boolean isQuiting = false;
    /**
     * Tells quitMeet whether the push stream must be stopped before leaving the room.
     */
    private boolean isRecording = false;
    /**
     * Field initializer, so the static ClsConstants.AccountID is copied once when the activity is
     * constructed; later changes to that static are not seen here.
     */
    private String selfAccountID = ClsConstants.AccountID;

    @Override
    protected void onReceiveSuccess() {
        super.onReceiveSuccess();
        // Re-runs the whole group/attendance/join chain once the base class reports a successful
        // receive.
        reJoinM();
    }

    @Override
    protected void onReceiveError() {
        super.onReceiveError();
        // On a receive error the IM login is retried; the result comes back through onReLoginIM.
        roomHelper.reLoginIM();
    }

    @Override
    protected void onIMReceive(Bundle bundle) {
        super.onIMReceive(bundle);
        try {
            // A missing Type gives -1, which matches neither branch; both branches also ignore
            // events whose ClassLessonID is empty or belongs to another lesson.
            int type = bundle.getInt("Type", -1);
            if (type == 490) {
                //在线辅导开启摄像头
                String classlessonId = bundle.getString("ClassLessonID", "");
                if (TextUtils.isEmpty(classlessonId) || !classlessonId.equals(ClassLessonID)) {
                    return;
                }
                startCamera();
            } else if (type == 491) {
                //在线辅导关闭摄像头
                String classlessonId = bundle.getString("ClassLessonID", "");
                if (TextUtils.isEmpty(classlessonId) || !classlessonId.equals(ClassLessonID)) {
                    return;
                }
                realseCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        this.initBundle();
    }

    @Override
    public void initData() {
        super.initData();
        this.initView();
        // Marks the message that launched this screen as read; messageId is null when the activity
        // was started from GoToClassModel.
        viewModel.noticesRead(messageId);
        // 检查课程状态
        viewModel.checkClsLesStatus(ClassLessonID, new CheckClsLessonStatusListener() {
            @Override
            public void checkSuccess(int status) {
                // Only status 2 continues; any other status or a failed check shows the
                // lesson-ended prompt instead of joining.
                if (status == 2) {//上课中
                    // Without an IM login the join is postponed: reLoginIM is expected to lead
                    // back to reJoinM through onReceiveSuccess or onReLoginIM.
                    if (!ClsConstants.loginSuccess) {
                        roomHelper.reLoginIM();
                        return;
                    }
                    reJoinM();
                } else {
                    roomHelper.clsHasEnd("该课程已下课,请退出");
                }
            }

            @Override
            public void checkFail(int code) {
                roomHelper.clsHasEnd("检测课程状态失败,请退出");
            }
        });
    }

    private void reJoinM() {
        // Join chain: add the parent account to the tutor group, record attendance, announce with
        // message 415, request permissions, then join the voice room. Each step runs only in the
        // success callback of the one before it.
        viewModel.pullParentAccountToGroup(String.valueOf(TutorInfoId), UserInfoUtil.getUserId(), new PullParentToGroupListener() {
            @Override
            public void pullSuccess() {
                viewModel.tutorRecordAttend(Integer.parseInt(ClassLessonID), new TutorRecordAttendListener() {
                    @Override
                    public void tutorRecordAttendSuccess() {
                        sendMeetMsg(415, nick);
                        // joinVoiceMeet runs from onAccrpt whatever the accrpt flag is, so the
                        // join is attempted even if some permissions are denied.
                        PermissionUtils.requestRxPermissions(MultiplyOnlineTutorActivity.this, new PermissionUtils.OnRxPermissionsListener() {
                            @Override
                            public void onAccrpt(boolean accrpt) {
                                joinVoiceMeet();
                            }
                        }, Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
            }

            @Override
            public void pullFail(int status) {
                // A failed group pull offers the rejoin prompt, which returns to reJoinM through
                // onReJoinMeet.
                roomHelper.reJoinMeet("加入群组失败" + status + ",请修复");
            }
        });
    }

    private void initBundle() {
        // Static flag that stays true until finishAct clears it.
        ClsConstants.ISClassing = true;
        Uri uri = this.getIntent().getData();
        // Two launch paths: a deep-link Uri whose query parameters carry the IDs, or a
        // GoToClassModel serialized into the extras.
        if (uri != null) {
            messageId = uri.getQueryParameter("messageId");
            // Integer.parseInt throws NumberFormatException when TutorId is absent or not numeric.
            TutorInfoId = Integer.parseInt(uri.getQueryParameter("TutorId"));
            ClassID = uri.getQueryParameter("RoomIMID");
            ClassLessonID = uri.getQueryParameter("TutorRecordId");
            ConName = uri.getQueryParameter("RoomName");
            ClsConstants.UserName = uri.getQueryParameter("studentName");
            ClsConstants.ToTeaAccountId = uri.getQueryParameter("TeaAccount");
        } else {
            mGoToClassModel = (GoToClassModel) this.getIntent().getExtras().getSerializable("GoToClassModel");
            TutorInfoId = mGoToClassModel.getTutorInfoId();
            ClassID = mGoToClassModel.getClassID();
            ClassLessonID = mGoToClassModel.getClassLessonID();
            ConName = mGoToClassModel.getLessonTitle();
            ClsConstants.UserName = mGoToClassModel.getStudentName();
            ClsConstants.ToTeaAccountId = mGoToClassModel.getTxAccount();
        }
        ListenPeople = 0;
        // Example: UserName "Ann" and account "u7" give "Ann,u7,u7,0".
        nick = ClsConstants.UserName + "," + selfAccountID + "," + selfAccountID + "," + ListenPeople;
        // Example: ClassLessonID "123" gives meetingNo "6123", which joinClassroom and
        // startPushRecord later parse to the int 6123.
        meetingNo = "6" + ClassLessonID;
        ClsConstants.ToClassLessonID = ClassLessonID;
    }

    private void initView() {

        hvDraw = (HandWriteWidgetMultiply) this.findViewById(R.id.mul_hvDraw);
        hvDraw.initCurData(false, ConName);

        livingVideoView = this.findViewById(R.id.av_root_view);
        mLesStatusTxt = this.findViewById(R.id.mul_les_status);
        // The activity is passed as both context and IRoomView; the video root must be set before
        // any joinRoom call.
        roomHelper = new RoomHelper(this, this);
        roomHelper.setRootView(livingVideoView);

        // The banner views belong to the whiteboard widget, so hvDraw must be found before
        // updateTopMeetingBarTips runs.
        mNoticeTipsTxt = hvDraw.getNoticeTipsTxt();
        information_rel = hvDraw.getDelRel();

        updateTopMeetingBarTips("你已进入" + ConName);

        hvDraw.setHandMultListener(new HandWriteWidgetMultIntef() {
            @Override
            public void onSpeakClick() {
                if (canMic) {
                    ToastUtils.showLong("当前已处于发言中!");
                } else {
                    // Sends this user's member info as a 440 request; canMic is false on this
                    // branch.
                    MeetingMemberInfoDto dto = getMySelfMember(canMic);
                    sendMeetMsg(440, GsonHelper.toStrJson(dto));
                    ToastUtils.showLong("已向老师申请发言!");
                }
            }

            @Override
            public boolean onSpeakStatus(boolean stutas) {
                if (!canMic) {
                    if (stutas)
                        ToastUtils.showLong("当前为禁言模式!");
                }
                return canMic;
            }

            @Override
            public void onExistClick() {
                doTitleLeftAction();
            }

            @Override
            public void onPicClick(int i) {
                switch (i) {
                    case 0:
                        // 选择照相机 没有录像
                        fileUri = createCoverUri("", false);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(intent, CAPTURE_IMAGE_CAMERA);
                        break;
                    case 1:
                        // 选择相册
                        fileUri = createCoverUri("_select", false);
                        Intent intentIS = new Intent(Intent.ACTION_GET_CONTENT);
                        intentIS.setType("image/*");
                        startActivityForResult(intentIS, IMAGE_STORE);
                        break;
                }
            }
        });

        // Drawing stays off until onMeetingStart; joinVoiceMeet and tealeft also read this flag to
        // tell whether the room was joined.
        hvDraw.setCanDraw(false);
    }

    protected void joinVoiceMeet() {
        // Once drawing is on, the room is already joined, so repeated reJoinM or 411 triggers do
        // not join a second time.
        if (hvDraw.getCanDraw()) {
            System.out.println(">>>画板可操作  已经连接语音");
            return;
        }
        viewModel.joinclass(ClassLessonID, new JoinClsListener() {
            @Override
            public void joinSuccess(String mAttendId) {
                MultiplyOnlineTutorActivity.this.mAttendId = mAttendId;
                // meetingNo is never empty once initBundle has run, since it always starts with
                // "6".
                if (!TextUtils.isEmpty(meetingNo)) {
                    joinClassroom(Integer.valueOf(meetingNo));
                }
            }

            @Override
            public void joinFail(int status) {
                // A failed class join goes through the normal exit path, so the activity still
                // finishes.
                quitMeet();
            }
        });
    }

    private void joinClassroom(int roomId) {
        roomHelper.joinRoom(roomId);
    }

    // 上课相关
    private void onMeetingStart() {
        try {
            System.out.println(">>>onMeetingStart meetingNo canMic:" + meetingNo + "  " + canMic);
            // isTeaching must be set first, because switchCanMic returns early while it is false.
            isTeaching = true;
            // Joining starts muted; the mic opens only when a 450 message allows it, and this call
            // also sends 442 and stops any push through the success callback.
            switchCanMic(false);
            switchCanSpeak(true);
            hvDraw.setCanDraw(true);
            mLesStatusTxt.setText("上课中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void switchCanSpeak(final boolean canSpeak) {
        // The field is updated before the SDK call completes, so it holds the requested state even
        // if enableSpeaker fails.
        MultiplyOnlineTutorActivity.this.canSpeak = canSpeak;
        TICManager.getInstance().enableSpeaker(canSpeak, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("enableSpeaker#onSuccess: " + data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                System.out.println("enableSpeaker#onError: errCode = " + errCode + "  description " + errMsg);
            }
        });
    }

    private void updateTopMeetingBarTips(String tips) {
        final String showTips = tips;
        // Posted to the UI thread because callers may run on SDK or IM threads; the Handler is
        // created inside run, so it binds to the main looper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                information_rel.setVisibility(View.VISIBLE);
                mNoticeTipsTxt.setText(showTips);
                // Hides the banner after 10000 ms; each call schedules its own hide, so an earlier
                // timer can hide a newer tip early.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        information_rel.setVisibility(View.GONE);
                    }
                }, 10000);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the exit confirmation, so the activity never closes
        // without quitMeet.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doTitleLeftAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doTitleLeftAction() {
        // Closes any dialog already shown so that only one exit or error dialog is on screen,
        // since leftDialog is shared with showLoadMsg.
        if (leftDialog != null && leftDialog.isShowing()) {
            leftDialog.dismiss();
            leftDialog = null;
        }
        leftDialog = NatureDialogUtils.showConfirmCancleDialog(this, "退出课程", "退出后，你将不再接收课程消息", "退出", "取消", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int result, DialogInterface dialog, int which) {
                // Result 0 starts the quit flow, 2 only closes the dialog, and other values do
                // nothing.
                switch (result) {
                    case 0:
                        quitMeet();
                        dialog.dismiss();
                        break;
                    case 2:
                        dialog.dismiss();
                        break;

                }
            }
        });
    }

    private void showLoadMsg(String message) {
        if (leftDialog != null && leftDialog.isShowing()) {
            leftDialog.dismiss();
            leftDialog = null;
        }
        // Confirmation-only dialog used for the two join error codes; its one button exits the
        // whole app through AppManager rather than just this screen.
        leftDialog = NatureDialogUtils.showConfirmDialog(this, "提示", message, "退出应用", new NatureDialogUtils.OnDialogClickListener() {
            @Override
            public void onDialogResult(int result, DialogInterface dialog, int which) {
                switch (result) {
                    case 0:
                        AppManager.getAppManager().AppExit();
                        dialog.dismiss();
                        break;

                }
            }
        });
    }


    // 开始录制音频
    public void startPushRecord(String sfw) {
        // Audio-only MP3 push; sfw is parsed as the record id, so the meetingNo "6123" becomes
        // record id 6123, and a non-numeric value throws.
        ILivePushOption option = new ILivePushOption()
                .encode(ILivePushOption.Encode.HLS_AND_RTMP)
                .setRecordFileType(ILivePushOption.RecordFileType.RECORD_MP3)
                .setAudioOnly(true)
                .setRecordId(Integer.parseInt(sfw));
        ILiveRoomManager.getInstance().startPushStream(option, new ILiveCallBack<ILivePushRes>() {
            @Override
            public void onSuccess(ILivePushRes data) {
                System.out.println("开始手动录制音频");
                // isRecording is set only on success, so quitMeet skips stopPushStream if the push
                // never started.
                isRecording = true;
            }

            @Override
            public void onError(String module, int code, String errMsg) {
                String errorLog = "Mul-开始手动录制音频:" + module + "-" + code + "-" + errMsg + "\n";
                System.out.println(errorLog);
            }
        });
    }

    // 结束录制音频
    public void stopPushRecord(final boolean quit) {
        // Both callbacks clear isRecording and leave the room when quit is true, so a failed stop
        // still lets the exit continue.
        ILiveRoomManager.getInstance().stopPushStream(0, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("结束手动录制音频");
                isRecording = false;
                if (quit)
                    roomHelper.quitRoom();
            }

            @Override
            public void onError(String module, int code, String errMsg) {
                String errorLog = "Mul-结束手动录制音频:" + module + "-" + code + "-" + errMsg + "\n";
                System.out.println(errorLog);
                isRecording = false;
                if (quit)
                    roomHelper.quitRoom();
            }
        });
    }

    private void quitMeet() {
        // Guard so that a second trigger during teardown does not send 420 again or call quitRoom
        // again.
        if (isQuiting) {
            return;
        }
        isQuiting = true;
        // Tells the group this member is leaving before the room is left, while the IM channel is
        // still in use.
        sendMeetMsg(420, nick);
        // Leaving happens only after the push stream stops; roomHelper.quitRoom then reports
        // through onQuitRoomSucc or onQuitRoomFail, and both lead to exitMeetingRoom.
        if (isRecording) {
            stopPushRecord(true);
        } else {
            roomHelper.quitRoom();
        }
    }

    private void finishAct() {
        // Resets the static flag and local locks, unregisters the base receiver and releases the
        // TIC SDK before finishing.
        ClsConstants.ISClassing = false;
        isTeaching = false;
        teaLeftingLock = false;
        unregisterReceiver();
        TICManager.getInstance().release();
        Intent intent = new Intent();
        intent.putExtra("NeedBuyClass", false);
        intent.putExtra("ClassID", ClassID);
        // The caller receives ClassID and NeedBuyClass=false through the RESULT_OK intent.
        MultiplyOnlineTutorActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    private void exitMeetingRoom() {
        // mAttendId is set only when joinclass succeeded; without it there is no attendance to
        // close, so the activity finishes directly.
        if (TextUtils.isEmpty(mAttendId)) {
            finishAct();
            return;
        }
        // The activity finishes whether the server quit succeeds or fails.
        viewModel.quitclass(mAttendId, new QuitClsListener() {
            @Override
            public void quitSuccess() {
                finishAct();
            }

            @Override
            public void quitFail(int status) {
                finishAct();
            }
        });
    }

    // 返回的消息
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // 选择文件类型回调
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and crops are dropped without further action.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case CAPTURE_IMAGE_CAMERA:
                // 照相 调用剪切
                startPhotoZoom(fileUri);
                break;
            case IMAGE_STORE:
                // 调用相册
                String path = Utils.getPath(this, data.getData());
                if (path != null) {
                    System.out.println("startPhotoZoom->path:" + path);
                    File file = new File(path);
                    Uri imageContentUri = UriUtils.getUriFromFile(MultiplyOnlineTutorActivity.this, file);
                    startPhotoZoom(imageContentUri);
                }
                break;
            case CROP_CHOOSE:
                // 图片剪切完成
                String pathCrop = cropUri.getPath();
                WhiteboardManager.getInstance().setBoardBackGround(pathCrop, true, new IWbCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        System.out.println("setBoardBackGround->onSuccess:" + s);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        System.out.println("setBoardBackGround->onError:" + module + "|" + errCode + "|" + errMsg);
                    }
                });
                break;
        }
    }

    /****
     * 调用系统的剪切
     *
     * @param data 要剪切的图片Uri
     */
    public void startPhotoZoom(Uri data) {
        // A fresh output Uri is made before each crop, and the CROP_CHOOSE branch reads it back.
        cropUri = createCoverUri("_crop", true);
        Intent intent = new Intent("com.android.camera.action.CROP");

        // 设置权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(data, "image/*");// data是已经选择的图片Uri

        intent.putExtra("crop", "true");// 可裁剪

        // With return-data false the cropped image is written to EXTRA_OUTPUT, not returned in the
        // result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 输出格式
        startActivityForResult(intent, CROP_CHOOSE);
    }

    @Override
    public void onClassroomDestroy() {
        // Room teardown reported by RoomHelper goes through the same guarded quitMeet path.
        quitMeet();
    }

    @Override
    public void onCallExitDialog() {
        doTitleLeftAction();
    }

    @Override
    public void onReJoinMeet() {
        reJoinM();
    }

    @Override
    public void onReLoginIM() {
        // Only the failure callback is handled here, and it triggers another reLoginIM, so login
        // retries continue until the IM info call succeeds.
        viewModel.getImInfo(new GetIMListener() {
            @Override
            public void getIMFail() {
                roomHelper.reLoginIM();
            }
        });
    }

    @Override
    public void onFinishAct() {
        finishAct();
    }

    private boolean hasTea(List<String> quitList) {
        // A null or empty list means no teacher left.
        if (quitList == null || quitList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < quitList.size(); i++) {
            if (quitList.get(i).equals(ClsConstants.ToTeaAccountId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onQuitRoomSucc() {
        // The server-side quit and the finish run even when leaving the room fails, so the screen
        // never stays open after quitRoom.
        exitMeetingRoom();
    }

    @Override
    public void onQuitRoomFail(String module, int code, String errMsg) {
        String errorLog = "Mul-onQuitRoomFail:" + module + "-" + code + "-" + errMsg + "\n";
        System.out.println(errorLog);
        exitMeetingRoom();
    }

    @Override
    public void onException(int errType, int errCode, String errMsg) {
        String log = "Mul-onException:" + errType + "-" + errCode + "-" + errMsg + "\n";
        System.out.println(log);
        // SDK exceptions and room disconnects both end the lesson through quitMeet.
        quitMeet();
    }

    @Override
    public void onVedioRequestErr(int requestType, String requestId) {
        ToastUtils.showLong("视频请求失败");
        String log = "Mul-视频请求失败:" + requestType + "-" + requestId + "\n";
        System.out.println(log);
    }

    @Override
    public void onRoomDisconnect(int code, String errMsg) {
        String log = "Mul-onRoomDisconnect:" + code + "-" + errMsg + "\n";
        System.out.println(log);
        quitMeet();
    }


    @Override
    public void onJoinRoomSucc() {
        // Enables drawing and sets the muted/speaker state first, then configures whiteboard paint
        // settings for the logged-in user id.
        onMeetingStart();
        WhiteboardManager.getInstance().getConfig().setTimePeriod(300)
                .setPaintSize(3)
                .setPaintColor(0xff0000ff)
                .setUserId(ILiveLoginManager.getInstance().getMyUserId());
    }


    @Override
    public void onJoinRoomFail(String module, int code, String errMsg) {
        String errorLog = "Mul-加入房间失败:" + module + "-" + code + "-" + errMsg + "\n";
        System.out.println(errorLog);
        // Codes 6013 and 8002 show the exit-app dialog and do not quit the room; any other code
        // shows a toast and runs the normal quit.
        if (code == 6013 || code == 8002) {
            showLoadMsg("加入房间失败!请退出后重新登录系统!");
        } else {
            ToastUtils.showLong("加入房间失败" + code);
            quitMeet();
        }
    }

    @Override
    public void onMemberQuit(List<String> quitList) {
        // Only a teacher's departure matters; other members leaving are ignored here.
        if (hasTea(quitList)) {
            tealeft();
        }
    }

    //region IM消息相关
    private void sendMeetMsg(int msgType, String body) {
        // Passes an empty target list, which hasSelf treats as addressed to everyone.
        sendMeetMsg(msgType, body, "");
    }

    private void sendMeetMsg(int msgType, String body, String From) {
        MessageDto meetMsg = new MessageDto();
        meetMsg.setType(msgType);
        meetMsg.setBody(body);
        // The third argument fills TxAccount, a comma-separated list of target accounts that
        // receivers check with hasSelf; From is always this user.
        meetMsg.setTxAccount(From);
        meetMsg.setFrom(selfAccountID);
        final String sampleXml = GsonHelper.toStrJson(meetMsg);
        // Messages are JSON-serialized MessageDto sent to the IM group ClassID; send failures are
        // only logged.
        TIMManagerHelper.sendGroupMsg(ClassID, sampleXml, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                System.out.println(">>>sendMeetMsg ");
                System.out.println(">>>sendMeetMsg onError sampleXml:" + sampleXml + "||" + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                System.out.println(">>>sendMeetMsg onSuccess sampleXml:" + sampleXml);
            }
        });
    }

    private boolean hasSelf(String string) {
        String query = selfAccountID;
        // An empty target list returns true, so untargeted messages reach every member.
        if (TextUtils.isEmpty(string)) {
            return true;
        }
        // Exact match per comma-separated entry: with target "a1,u7" and self "u7", the second
        // entry returns true.
        String[] strings = string.split(",");
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(query))
                return true;
        }
        return false;
    }

    private void goToScreen(boolean isShowScreen) {
        // true shows the video view and hides the whiteboard; false does the reverse.
        if (isShowScreen) {
            hvDraw.setWhiteboardView(false);
            livingVideoView.setVisibility(View.VISIBLE);
            System.out.println("隐藏白板--");
        } else {
            hvDraw.setWhiteboardView(true);
            livingVideoView.setVisibility(View.GONE);
            System.out.println("显示白板--");
        }
    }

    @Override
    protected void onMucReceive(String groupId, String contentText) {
        super.onMucReceive(groupId, contentText);
        // Only messages from this lesson's group are handled.
        if (!TextUtils.isEmpty(groupId) && groupId.equals(ClassID)) {
            onMucMessageReceive(contentText);
        }
    }

    private void onMucMessageReceive(final String message) {
        try {
            MessageDto meetMessage = GsonHelper.fromJson(
                    message, MessageDto.class);
            int messagetype = meetMessage.getType();
            Log.i("messagetype", "messagetype" + messagetype);
            System.out.println("messagetype消息类型--" + messagetype);
            // Messages aimed at other accounts are dropped before any type is handled.
            if (!hasSelf(meetMessage.getTxAccount())) {
                return;
            }
            String log = "Mul-收到type:" + messagetype + "-" + meetMessage.getBody() + "\n";
            System.out.println(log);
            // Each type maps to one action; types not listed are ignored, and any parse error is
            // caught by the outer try.
            if (messagetype == 450) {
                teaControlStuSpeakStatus(meetMessage.getBody());
            } else if (messagetype == 430) {
                tealeft();
            } else if (messagetype == 425) {
                hvDraw.setRelTitleVisibility(View.VISIBLE);//显示顶部布局
                goToScreen(false);
            } else if (messagetype == 426) {
                hvDraw.setRelTitleVisibility(View.VISIBLE);//显示顶部布局
                livingVideoView.setRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
                goToScreen(true);
            } else if (messagetype == 429) {
                hvDraw.setRelTitleVisibility(View.VISIBLE);//显示顶部布局
                livingVideoView.setRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
                goToScreen(true);
            } else if (messagetype == 427) {
                //这个消息隐藏白板
                if (hvDraw.getRelTitleVisibility()) {
                    roomHelper.showLoading(true);
                    hvDraw.setRelTitleVisibility(View.GONE);
                    livingVideoView.setRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
                    goToScreen(true);
                }
            } else if (messagetype == 428) {
                hvDraw.setRelTitleVisibility(View.VISIBLE);//显示顶部布局
                livingVideoView.setRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
                goToScreen(true);
            } else if (messagetype == 410) {
                // 有人加入 发送当前课程状态;
                memberJoin(meetMessage.getBody());
            } else if (messagetype == 420) {
                // 有人离开
                memberLeft(meetMessage.getBody());
            } else if (messagetype == 411) {
                // Join-voice notice from the group; its body is a nested JSON object.
                ClassJoinVoice classJoinVoice = GsonHelper.fromJson(
                        meetMessage.getBody(), ClassJoinVoice.class);
                String classid = classJoinVoice.getClassID();
                String classlessid = classJoinVoice.getClassLessonID();
                // isVoice is computed but not read in this branch.
                boolean isVoice = TextUtils.equals(
                        classJoinVoice.getToclasstype(),
                        "425");

                if (TextUtils.isEmpty(classid)
                        || TextUtils.isEmpty(classlessid)) {
                    return;
                }
                //判断ID是否匹配
                if (classid.equals(ClassID)
                        && classlessid.equals(ClassLessonID)) {
                    // 判断是否上课状态
                    if (!isTeaching) {
                        isTeaching = true;
                        joinVoiceMeet();
                    } else if (canMic) {// 上课中且正在发言
                        sendMeetMsg(441,
                                GsonHelper.toStrJson(getMySelfMember(canMic)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 老师控制学生是否能发言
    private void teaControlStuSpeakStatus(final String stutas) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Body "0" revokes permission and any other body grants it; a revoke while already
                // muted only shows the refusal toast.
                if (stutas.equals("0")) {
                    // 不能发言
                    if (!canMic) {
                        ToastUtils.showLong("老师拒绝了你的发言");
                        return;
                    }
                    switchCanMic(false);
                } else {
                    // 允许发言，打开MIC
                    switchCanMic(true);
                }
            }
        });
    }

    // 打开云通讯MIC
    private void switchCanMic(final boolean canspeak) {
        // Returns while isTeaching is false, so neither canMic nor the SDK mic changes before the
        // room is joined.
        if (!isTeaching) {
            System.out.println(">>>未上课不能打开");
            String log = "Mul-未上课不能打开canMic:" + canspeak + "\n";
            System.out.println(log);
            return;
        }
        this.canMic = canspeak;
        // The whiteboard is enabled together with the mic, so only a speaking student can draw.
        hvDraw.setWhiteboardEnable(canspeak);
        TICManager.getInstance().enableMic(canspeak, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // After the mic change succeeds the group is told (441 open, 442 closed) and the
                // audio push is started or stopped to match; on failure the change is only logged
                // while canMic keeps the new value.
                if (canspeak) {
                    MeetingMemberInfoDto memberInfo = getMySelfMember(canspeak);
                    sendMeetMsg(441,
                            GsonHelper.toStrJson(memberInfo));
                    hvDraw.changeSpreakStatus(canspeak);
                    startPushRecord(meetingNo);
                } else {
                    MeetingMemberInfoDto memberInfo = getMySelfMember(canspeak);
                    sendMeetMsg(442,
                            GsonHelper.toStrJson(memberInfo));
                    hvDraw.changeSpreakStatus(canspeak);
                    stopPushRecord(false);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                String errorLog = "Mul-mic开关:" + module + "-" + errCode + "-" + errMsg + "\n";
                System.out.println(errorLog);
            }
        });
    }

    // 参会人员加入
    private void memberJoin(String voip) {
        MeetingMemberInfoDto member = new MeetingMemberInfoDto();
        member.setNameVoipAccount(voip);
        // setNameVoipAccount fills the account from the body; a body with no account produces no
        // reply.
        if (TextUtils.isEmpty(member.getAccountID())) {
            return;
        }
        sendMeetMsg(415, nick,
                member.getAccountID());
    }

    // 参会人员退出
    private void memberLeft(String voip) {
        // Parses the member the same way as memberJoin but performs no further action.
        MeetingMemberInfoDto member = new MeetingMemberInfoDto();
        member.setNameVoipAccount(voip);
        if (TextUtils.isEmpty(member.getAccountID())) {
            return;
        }
    }

    private void tealeft() {
        // The lock stops repeated leave signals (430 messages and member-quit events) from
        // starting more than one exit.
        if (teaLeftingLock)
            return;
        teaLeftingLock = true;
        roomHelper.dismissLoading();
        // Exits only when the room was joined, which getCanDraw indicates; otherwise the lock is
        // released so a later signal can act.
        if (hvDraw.getCanDraw()) {
            ToastUtils.showLong("老师已离开,已为你退出课程");
            quitMeet();
        } else {
            teaLeftingLock = false;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cls_tutor;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
