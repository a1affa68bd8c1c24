/*
 * Acts as the single entry point for an interactive classroom, tying together the live-room SDK,
 * the IM SDK, the whiteboard SDK and action reporting. The expected call order is init, then
 * login, then createClassroom or joinClassroom, then in-class calls, then quitClassroom and
 * logout. A successful join stores classroomOption, and quitting clears it; most in-class methods
 * and every incoming-message handler check it first, failing with 40005 or ignoring input while it
 * is null. Incoming IM messages arrive through messageListener and are split three ways:
 * whiteboard-tagged messages are decoded into WhiteboardManager, chat messages go to the classroom
 * IM listener, and group system messages drive quits. Local drawing events return through
 * whiteboardEventListener and are broadcast as group messages. reportConfig is shared with the
 * whiteboard and carries the user id, user signature and current room id.
 */
package com.tencent.ticsdk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFileElem;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMGroupTipsElem;
import com.tencent.TIMGroupTipsType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMMessageOfflinePushSettings;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.tencent.boardsdk.BoardSDK;
import com.tencent.boardsdk.board.IWbCallBack;
import com.tencent.boardsdk.board.WhiteboardEvent;
import com.tencent.boardsdk.board.WhiteboardEventListener;
import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.boardsdk.board.report.WhiteboardReportConfig;
import com.tencent.boardsdk.log.Logger;
import com.tencent.boardsdk.utils.FileIOUtils;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomConfig;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.data.msg.ILiveCustomMessage;
import com.tencent.ilivesdk.data.msg.ILiveOtherMessage;
import com.tencent.ilivesdk.data.msg.ILiveTextMessage;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ticsdk.core.IMSDKHelper;
import com.tencent.ticsdk.recorder.RecorderRequest;
import com.tencent.ticsdk.report.BaseReportInfo;
import com.tencent.ticsdk.report.ReportHandler;
import com.tencent.ticsdk.utils.TimeUtil;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class TICManager {
    private static final String TAG = "TICManager";
    private Context context;
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed manager.
     */
    private static volatile TICManager instance;
    /**
     * Non-null only from a successful join (or a join error treated as success) until
     * releaseClassResource runs after a successful quit. It is the "in class" flag every guard
     * below tests.
     */
    private TICClassroomOption classroomOption;
    /**
     * Built in the constructor through initListener and registered with the room manager in init,
     * so incoming IM messages only reach handleNewMessages after init has run.
     */
    private TIMMessageListener messageListener;
    /**
     * The same object is returned to the whiteboard by getReportConfig and by the public getter.
     * login fills in the user id and signature, a join sets avroomId, and releaseClass resets
     * avroomId to -1. destroyClassroom reads the id and signature from here, so it depends on an
     * earlier successful login.
     */
    private WhiteboardReportConfig reportConfig = new WhiteboardReportConfig();
    private WhiteboardEventListener whiteboardEventListener;
    /**
     * Package-private; joinClassroom attaches it to the option so that room disconnects reach
     * handleRoomDisconnect.
     */
    ILiveRoomOption.onRoomDisconnectListener roomDisconnectListener;
    /**
     * A private one-byte array that serves only as the monitor for the lazy creation in
     * getInstance.
     */
    private static final byte[] SYNC = new byte[1];

    /**
     * The first null test skips locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each building a manager.
     */
    public static TICManager getInstance() {
        if (instance == null) 
            synchronized (SYNC) {
                if (instance == null){
                    instance = new TICManager();
                }
            }
        return instance;
    }
    private TICManager(){
        // The listeners must exist before init reads messageListener, so they are created here
        // rather than in init.
        initListener();
    }

    /**
     * sdk入口：初始化互动课堂相关模块
     *
     * 主要工作：
     * 1. 初始化ilivesdk模块；
     * 2. 初始化房间管理模块；
     * 3. 初始化白板模块；
     * @param context
     *      context
     * @param appid
     *      即时通讯应用的appid
     */
    public void init(Context context, int appid){
        // The application context is kept for the whiteboard SDK so that an Activity passed in is
        // not retained by this long-lived singleton.
        this.context = context.getApplicationContext();
        ILiveSDK.getInstance().initSdk(context,appid,0);
        // Registering messageListener on the room config is what routes every incoming IM message
        // into handleNewMessages.
        ILiveRoomManager.getInstance().init(new ILiveRoomConfig<>().messageListener(messageListener));
        BoardSDK.getInstance().init(this.context,appid);
        // ReportHandler has to be initialised before the first reportAction call on the next line,
        // because reportAction only posts to it.
        ReportHandler.getInstance().init();
        reportAction(new BaseReportInfo<>("initsdk",0,"TICSDK version: "+ TICSDK.getInstance().getVersion(),"",0));
    }

    /**
     * 资源释放
     */
    public void release() {
        // Tears down room state, the whiteboard and reporting, but leaves classroomOption and
        // reportConfig unchanged.
        ILiveRoomManager.getInstance().onDestory();
        // The whiteboard listener is cleared before the whiteboard is released here; releaseClass
        // does the same two steps in the reverse order.
        WhiteboardManager.getInstance().setEventListener(null);
        WhiteboardManager.getInstance().release();
        ReportHandler.getInstance().release();
    }

    /**
     * 设置sdk用户状态监听
     * @param userStatusListener
     *      登录状态监听器
     */

    public void setUserStatusListener(TIMUserStatusListener userStatusListener) {
        TIMManager.getInstance().setUserStatusListener(userStatusListener);
    }
    /**
     * sdk入口：登录IM
     * @param identifier
     *  用户id
     * @param usersig
     *  IM用户签名
     * @param callback
     *  登录回调函数
     *
     */
    public void login(String identifier, String usersig, ILiveCallBack callback) {
        internalLogin(identifier, usersig, callback);
    }

    /**
     * sdk入口：创建课堂（IM群组）
     * @param roomId
     *  房间id
     * @param callback
     *  创建房间回调函数
     */
    public void createClassroom(final int roomId, final ILiveCallBack callback) {
        // The start time is captured before the asynchronous call so the success report can carry
        // the elapsed milliseconds.
        final long startTime = System.currentTimeMillis();
        // The IM group id is the decimal room id; for example, room 1234 becomes "1234". Incoming
        // handlers compare group ids and peers against this same string form.
        IMSDKHelper.getInstance().createGroup("interact group", String.valueOf(roomId), new ILiveCallBack(){
            @Override
            public void onSuccess(Object data) {
                long elapse = System.currentTimeMillis()-startTime;
                reportAction(new BaseReportInfo<>("create_classroom",0,elapse));
                // On success the caller receives the room id itself as the result, not the IM
                // SDK's data.
                ILiveFunc.notifySuccess(callback,roomId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The caller is notified before anything else. An error code of 10025 is passed on
                // to the caller but never reported.
                ILiveFunc.notifyError(callback,module, errCode, errMsg);
                if (errCode == 10025) return;
                reportAction(new BaseReportInfo<>("create_classroom",errCode,errMsg,"create interact group failed.",roomId));
            }
        });
    }

    /**
     * sdk入口：加入课堂
     * @param option
     *  课堂参数
     * @param callback
     *  回调函数
     */
    public void joinClassroom(@NonNull final TICClassroomOption option, final ILiveCallBack callback) {
        // @NonNull is only an annotation, so null is still checked at runtime. A negative room id
        // is rejected with 40001, while room id 0 is accepted.
        if (option == null || option.getRoomId() < 0){
            ILiveFunc.notifyError(callback,"ticsdk",40001,"invalid config params, pls check.");
            return;
        }
        // After logging, the option is switched to IM support and given roomDisconnectListener
        // before the join, so live-video disconnects in this room reach the class event listener.
        Logger.i(TAG,"joinClassroom: option: "+option.toString());
        ((TICClassroomOption)option.imsupport(true))
                .roomDisconnectListener(roomDisconnectListener);
        final long startTime = System.currentTimeMillis();
        ILiveRoomManager.getInstance().joinRoom(option.getRoomId(), option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // classroomOption must be assigned before onJoinClassroomSuccessfully runs,
                // because that method reads it and rejects a null value.
                classroomOption = option;
                onJoinClassroomSuccessfully(callback);
                long elapse = System.currentTimeMillis()-startTime;
                // Join latency is reported only after the post-join work has been started; the
                // room id goes both into the info and into the action info as a string.
                reportAction(new BaseReportInfo<>("join_classroom",0,option.getRoomId(),elapse).setActionInfo(String.valueOf(option.getRoomId())));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // 这些错误码视为已在房间内，按加入成功处理
                if (errCode == 1003
                        || errCode == 10013
                        || errCode == 30403
                        ) {
                    // The same assignment is made on this error path so that guards and incoming
                    // handlers treat the user as in class. No join report is posted on this path.
                    classroomOption = option;
                    onJoinClassroomSuccessfully(callback);
                    return;
                }
                // Other errors leave classroomOption unchanged, so a previous class, if any, stays
                // current.
                reportAction(new BaseReportInfo<>("join_classroom",errCode,errMsg,"joinClassroom::joinRoom failed.",option.getRoomId()).setActionInfo(String.valueOf(option.getRoomId())));
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
            }
        });
    }

    /**
     * sdk入口：开始录制
     * @param callback
     *  回调函数
     */
    public void startRecord(ILiveCallBack callback){
        // Recording commands need an active class, because they are sent to the current room's
        // group.
        if (null == classroomOption){
            Log.e(TAG,"startRecord: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("exit_classroom", 40005,"not in class now.","startRecord failed.",-1));
            return;
        }
        // The timestamp comes from the local clock when no class event listener is set. Otherwise
        // the listener supplies it, and the local clock is the fallback if the listener reports an
        // error. Either way, command 1008 is sent.
        if (classroomOption.getClassEventListener() == null){
            Logger.i(TAG,"startRecord::IClassEventListener null");
            sendRecordMessasge(1008, System.currentTimeMillis(),callback);
        }
        else{
            // The caller's callback completes only when the group message carrying the command has
            // been sent or has failed, not when the timestamp arrives.
            classroomOption.getClassEventListener().onRecordTimestampRequest(new ILiveCallBack<Long>() {
                @Override
                public void onSuccess(Long data) {
                    Logger.i(TAG,"startRecord::onRecordTimestampRequest success: "+data);
                    sendRecordMessasge(1008,data,callback);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Logger.i(TAG,"startRecord::onRecordTimestampRequest error: "+errMsg);
                    sendRecordMessasge(1008, System.currentTimeMillis(),callback);
                }
            });
        }
    }

    /**
     * sdk入口：停止录制
     *
     * @param callback
     *  回调函数
     */
    public void stopRecord(ILiveCallBack callback){
        // Works exactly like startRecord, but sends command 1009.
        if (null == classroomOption){
            Log.e(TAG,"stopRecord: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("exit_classroom", 40005,"not in class now.","stopRecord failed.",-1));
            return;
        }
        if (classroomOption.getClassEventListener() == null){
            Logger.i(TAG,"stopRecord::IClassEventListener null");
            sendRecordMessasge(1009, System.currentTimeMillis(),callback);
        }
        else{
            classroomOption.getClassEventListener().onRecordTimestampRequest(new ILiveCallBack<Long>() {
                @Override
                public void onSuccess(Long data) {
                    Logger.i(TAG,"stopRecord::onRecordTimestampRequest success: "+data);
                    sendRecordMessasge(1009,data,callback);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Logger.i(TAG,"stopRecord::onRecordTimestampRequest error: "+errMsg);
                    sendRecordMessasge(1009, System.currentTimeMillis(),callback);
                }
            });
        }
    }

    /**
     * sdk入口：退出课堂
     * @param callback
     *  回调函数
     */

    public void quitClassroom(ILiveCallBack callback) {
        // Quitting when not in class fails at once with 40005 and leaves all state as it is.
        if (null == classroomOption){
            Log.e(TAG,"quitClassroom: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("exit_classroom", 40005,"not in class now.","quitClassroom failed.",-1));
            return;
        }
        final long startTime = System.currentTimeMillis();
        // Only the teacher role unbinds the IM group before leaving the room; students quit
        // without unbinding.
        if (classroomOption.getRole() == TICClassroomOption.Role.TEACHER) {
            ILiveRoomManager.getInstance().unBindIMGroupId();
        }
        ILiveRoomManager.getInstance().quitRoom(true, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                long elapse = System.currentTimeMillis()-startTime;
                // The room id is reported before releaseClass resets avroomId to -1, which is why
                // the report comes first.
                reportAction(new BaseReportInfo<>("exit_classroom",0, reportConfig.getAvroomId(),elapse));

                // After this call every in-class method fails with 40005 and incoming messages are
                // no longer dispatched.
                releaseClass();
                ILiveFunc.notifySuccess(callback,data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure classroomOption is kept, so the caller can retry the quit.
                ILiveFunc.notifyError(callback, module,errCode, errMsg);

                reportAction(new BaseReportInfo<>("exit_classroom",errCode,errMsg,"quitClassroom::quitRoom failed.",reportConfig.getAvroomId()));
            }
        });
    }

    /**
     * sdk入口：销毁课堂（删除群组并清空白板数据）
     * @param roomid
     *  房间id
     * @param callback
     *  回调函数
     */
    public void destroyClassroom(final int roomid, final ILiveCallBack callback) {
        // Does not require being in class and works purely from roomid. The group is deleted
        // first, and the whiteboard data for that room is cleared only after deletion succeeds,
        // using the user id and signature stored at login.
        IMSDKHelper.getInstance().deleteGroup(String.valueOf(roomid), new ILiveCallBack(){
            @Override
            public void onSuccess(Object data) {
                WhiteboardManager.getInstance().clearAllWithRoomId(roomid,reportConfig.getUserId(),reportConfig.getUserSig(),new IWbCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The caller's success reflects the whiteboard clear, so a group deletion
                        // followed by a failed clear ends in an error.
                        ILiveFunc.notifySuccess(callback,data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ILiveFunc.notifyError(callback,module, errCode, errMsg);
                    }
                });
                // The destroy is reported as successful right after the clear is started, before
                // its outcome is known.
                reportAction(new BaseReportInfo<>("destroy_classroom",0,roomid));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback,module, errCode, errMsg);
                reportAction(new BaseReportInfo<>("destroy_classroom",errCode,errMsg,"destroyClassroom::deleteGroup failed.",roomid));
            }
        });
    }

    /**
     * sdk接口：注销
     * @param callback
     *  回调函数
     */
    public void logout(ILiveCallBack callback){
        final long startTime = System.currentTimeMillis();
        // Logout neither quits the classroom nor clears classroomOption, so quitClassroom should
        // be called first.
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack(){
            @Override
            public void onSuccess(Object data) {
                long elapse = System.currentTimeMillis()-startTime;
                reportAction(new BaseReportInfo<>("imlogout",0,elapse));
                ILiveFunc.notifySuccess(callback,data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                reportAction(new BaseReportInfo<>("imlogout",errCode,errMsg,"iLiveLogout failed.",-1));
            }
        });
    }

    /**
     * 打开或关闭摄像头
     * @param cameraId
     *  摄像头id
     * @param enable
     *  开启摄像头
     */

    public void enableCamera(final int cameraId, final boolean enable, final ILiveCallBack callback) {
        // Camera control requires being in class; otherwise the caller gets 40005 and a failure is
        // reported under open_camera.
        if (null == classroomOption){
            Log.e(TAG,"enableCamera: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("open_camera", 40005,"not in class now.","enableCamera failed.",-1));
            return;
        }
        final long startTime = System.currentTimeMillis();
        // One callback serves both enabling and disabling; the captured enable flag chooses
        // between the open and close branches.
        ILiveCallBack<Integer> liveCallBack = new ILiveCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                long elapse = System.currentTimeMillis()-startTime;
                // Opening the camera also sends record-time command 1003 through syncRecordTime,
                // and the caller learns the result only after that message is sent. Closing the
                // camera completes immediately.
                if (enable) {
                    syncRecordTime(new ILiveCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            ILiveFunc.notifySuccess(callback,"open camera and syncRecordTime successfully");
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            ILiveFunc.notifyError(callback,module, errCode, "open camera successfully, but syncRecordTime failed"+errMsg);
                        }
                    });
                    // The open_camera report is posted without waiting for the sync to finish.
                    reportAction(new BaseReportInfo<>("open_camera",0,reportConfig.getAvroomId(),elapse));
                } else {
                    ILiveFunc.notifySuccess(callback,"operate camera successfully");
                    reportAction(new BaseReportInfo<>("close_camera",0,reportConfig.getAvroomId(),elapse));
                }
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                if (enable) {
                reportAction(new BaseReportInfo<>("open_camera",errCode,errMsg,"",reportConfig.getAvroomId()));
                } else {
                    reportAction(new BaseReportInfo<>("close_camera",errCode,errMsg,"",reportConfig.getAvroomId()));
                }
            }
        };

        // cameraId is used only when enabling; disableCamera takes no id.
        if (enable) {
            ILiveSDK.getInstance().getVideoEngine().enableCamera(cameraId,liveCallBack);
        } else {
            ILiveSDK.getInstance().getVideoEngine().disableCamera(liveCallBack);
        }
    }

    /**
     * 切换摄像头：当前摄像头id为0时切到1，否则切到0
     */
    public void switchCamera(@Nullable final ILiveCallBack callback) {
        // Switching requires being in class; the guard reports switch_camera with room id -1.
        if (null == classroomOption){
            Log.e(TAG,"switchCamera: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("switch_camera", 40005,"not in class now.","switchCamera failed.",-1));
            return;
        }
        final long startTime = System.currentTimeMillis();
        ILiveCallBack<Integer> liveCallBack = new ILiveCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                long elapse = System.currentTimeMillis()-startTime;
                ILiveFunc.notifySuccess(callback,data);
                reportAction(new BaseReportInfo<>("switch_camera",0,elapse));
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                reportAction(new BaseReportInfo<>("switch_camera",errCode,errMsg,"",reportConfig.getAvroomId()));
            }
        };
        // The active id is read synchronously before the switch. Any id other than 0, such as 1 or
        // 2, selects 0, and only 0 selects 1.
        int currentCameraId = ILiveSDK.getInstance().getVideoEngine().getActiveCameraId();
        int newCameraId = 0;
        if (currentCameraId == 0){
            newCameraId = 1;
        }
        ILiveSDK.getInstance().getVideoEngine().switchCamera(newCameraId,liveCallBack);
    }

    /**
     * 打开或关闭麦克风
     * @param callback
     *  回调函数
     */
    public void enableMic(final boolean enable, final ILiveCallBack callback) {
        // The report name in this guard depends on enable: open_mic or close_mic.
        if (null == classroomOption){
            Log.e(TAG,"enableMic: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>(enable?"open_mic":"close_mic", 40005,"not in class now.","enableMic failed.",-1));
            return;
        }
        final long startTime = System.currentTimeMillis();
        ILiveCallBack<Integer> liveCallBack = new ILiveCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                long elapse = System.currentTimeMillis()-startTime;
                ILiveFunc.notifySuccess(callback,data);
                // A successful open is reported with its elapsed time; a successful close is
                // reported without one.
                if (enable) {
                    reportAction(new BaseReportInfo<>("open_mic",0,elapse));
                } else {
                    reportAction(new BaseReportInfo<>("close_mic",0));
                }
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                reportAction(new BaseReportInfo<>("switch_camera",errCode,errMsg,"",reportConfig.getAvroomId()));
            }
        };
        // Besides the reports from the callback, an action is also posted here at request time,
        // before the audio engine answers.
        if (enable) {
            ILiveSDK.getInstance().getAudioEngine().enableMic(liveCallBack);
            reportAction(new BaseReportInfo<>("open_mic",0));
        } else {
            ILiveSDK.getInstance().getAudioEngine().disableMic(liveCallBack);
            reportAction(new BaseReportInfo<>("close_mic",0));
        }
    }

    /**
     * 打开或关闭扬声器
     *
     * @param callback
     *  回调函数
     */
    public void enableSpeaker(final boolean enable, final ILiveCallBack callback) {
        // Same guard pattern as the microphone, reporting open_speaker or close_speaker with room
        // id -1.
        if (null == classroomOption){
            Log.e(TAG,"enableSpeaker: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>(enable?"open_speaker":"close_speaker", 40005,"not in class now.","enableSpeaker failed.",-1));
            return;
        }
        final long startTime = System.currentTimeMillis();
        ILiveCallBack<Integer> liveCallBack = new ILiveCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                long elapse = System.currentTimeMillis()-startTime;
                ILiveFunc.notifySuccess(callback,data);
                // As with the microphone, only the open branch reports elapsed time on success;
                // the error branch reports the current avroomId.
                if (enable) {
                    reportAction(new BaseReportInfo<>("open_speaker",0,elapse));
                } else {
                    reportAction(new BaseReportInfo<>("close_speaker",0));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                if (enable) {
                    reportAction(new BaseReportInfo<>("open_speaker",errCode,errMsg,"",reportConfig.getAvroomId()));
                } else {
                    reportAction(new BaseReportInfo<>("close_speaker",errCode,errMsg,"",reportConfig.getAvroomId()));
                }
            }
        };
        if (enable) {
            ILiveSDK.getInstance().getAudioEngine().enableSpeaker(liveCallBack);
        } else {
            ILiveSDK.getInstance().getAudioEngine().disableSpeaker(liveCallBack);
        }
    }

    /**
     * Passes the video render view to the room manager. There is no in-class check, so it can be
     * called before joining.
     */
    public void setAvRootView(AVRootView avRootView) {
        ILiveRoomManager.getInstance().initAvRootView(avRootView);
    }

    /**
     * 发送聊天文本消息
     * @param receiver
     *  接收者id，如果为空则在群消息发送
     * @param data
     *  聊天数据
     * @param callback
     *  回调函数
     */
    public void sendTextMessage(String receiver, String data, ILiveCallBack<TIMMessage> callback) {
        ILiveTextMessage message = new ILiveTextMessage(data);
        // TextUtils.isEmpty treats both null and "" as empty, so either value sends to the group
        // instead of as a one-to-one message.
        if (TextUtils.isEmpty(receiver)) {
            ILiveRoomManager.getInstance().sendGroupMessage(message,callback);
        } else {
            ILiveRoomManager.getInstance().sendC2CMessage(receiver, message,callback);
        }

    }

    /**
     * 发送聊天自定义消息
     * @param receiver
     *  接收者id，如果为空则在群消息发送
     * @param data
     *  自定义聊天二进制数据
     */
    public void sendCustomMessage(String receiver, byte[] data, ILiveCallBack<TIMMessage> callback) {
        // The custom message is built with an empty description string alongside the binary data.
        ILiveCustomMessage message = new ILiveCustomMessage(data, "");
        if (TextUtils.isEmpty(receiver)) {
            ILiveRoomManager.getInstance().sendGroupMessage(message,callback);
        } else {
            ILiveRoomManager.getInstance().sendC2CMessage(receiver, message,callback);
        }
    }

    /**
     * 发送IM消息
     * @param receiver
     *  接收者id，如果为空则在群消息发送
     * @param message
     *  要发送的消息
     */

    public void sendMessage(String receiver, TIMMessage message, ILiveCallBack<TIMMessage> callBack){
        // Shares the routing rule of the other senders; the recording commands pass a null
        // receiver so they reach the classroom group.
        if (TextUtils.isEmpty(receiver)) {
            ILiveRoomManager.getInstance().sendGroupMessage(message,callBack);
        } else {
            ILiveRoomManager.getInstance().sendC2CMessage(receiver, message,callBack);
        }
    }

    /**
     * Builds the three listeners once, each delegating to a private handler, so that all SDK
     * events go through this manager's state.
     */
    private void initListener(){
        messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                // handleNewMessages returns false on every path, so this listener never stops
                // later listeners from seeing a message.
                return handleNewMessages(list);
            }
        };
        whiteboardEventListener = new WhiteboardEventListener() {

            @Override
            public void onDrawData(String boardId,List<WhiteboardEvent> list) {
                // Local drawing events from the whiteboard are broadcast to the class group by
                // handleDrawData.
                handleDrawData(boardId,list);
            }

            @Override
            public long getTimestamp() {
                // Whiteboard events are stamped with server time from TimeUtil, not the device
                // clock.
                return TimeUtil.getServerTimestamp();
            }

            @Override
            public WhiteboardReportConfig getReportConfig() {
                // Returns the shared instance, so the whiteboard sees user and room ids as login
                // and join update them.
                return reportConfig;
            }
        };
        roomDisconnectListener = new ILiveRoomOption.onRoomDisconnectListener() {

            @Override
            public void onRoomDisconnect(int errCode, String errMsg) {
                handleRoomDisconnect(errCode,errMsg);
            }
        };
    }

    /**
     * login IM server account.
     */
    private void internalLogin(final String identifier, final String userSig, ILiveCallBack callback){
        // The elapsed time runs from the request to the login callback.
        final long startTime = System.currentTimeMillis();
        ILiveLoginManager.getInstance().iLiveLogin(identifier, userSig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The id and signature are stored only after a successful login; a failed login
                // leaves any earlier values.
                reportConfig.setUserId(identifier).setUserSig(userSig);
                long elapse = System.currentTimeMillis()-startTime;
                reportAction(new BaseReportInfo<>("imlogin",0,elapse).setActionInfo(identifier));
                ILiveFunc.notifySuccess(callback,data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyError(callback, module,errCode, errMsg);
                reportAction(new BaseReportInfo<>("imlogin",errCode,errMsg,"iLiveLogin failed.",-1));
            }
        });
    }

    private void onJoinClassroomSuccessfully(final ILiveCallBack callback){
        // Checked again because both join paths call this; the caller gets 40001 if the option is
        // missing or has a negative room.
        if (classroomOption == null || classroomOption.getRoomId() < 0){
            ILiveFunc.notifyError(callback,"ticsdk",40001,"invalid config params, pls check.");
            return;
        }
        // Prepares the whiteboard for this room: the room id for reporting, the logged-in user id,
        // and the event listener that lets local drawings flow to handleDrawData.
        reportConfig.setAvroomId(classroomOption.getRoomId());
        WhiteboardManager.getInstance().getConfig().setUserId(ILiveLoginManager.getInstance().getMyUserId());
        WhiteboardManager.getInstance().setEventListener(whiteboardEventListener);
        // autoRecord takes precedence; autoCamera only triggers a record-time sync when autoRecord
        // is false. Because the board-data fetch below runs as well, the caller's callback can be
        // notified both by this step and by that fetch.
        if (classroomOption.isAutoRecord()){
             startRecord(new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ILiveFunc.notifyMainSuccess(callback,"joinclassroom and start record successfully");
                }

                 @Override
                 public void onError(String module, int errCode, String errMsg) {
                     ILiveFunc.notifyMainError(callback,module, errCode, "joinclassroom successfully, but startRecord failed: " + errMsg);
                 }
             });
        } else if(classroomOption.isAutoCamera()){
            syncRecordTime(new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ILiveFunc.notifyMainSuccess(callback,"joinclassroom and syncRecordTime successfully");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ILiveFunc.notifyMainError(callback,module, errCode, "joinclassroom successfully, but syncRecordTime failed: " + errMsg);
                }
            });
        }
        final long startTime = System.currentTimeMillis();
        // The board data fetch runs on every successful join, whatever the auto options are. On
        // success the caller is notified with an empty string.
        WhiteboardManager.getInstance().getBoardData(new IWbCallBack() {

            @Override
            public void onSuccess(Object data) {
                ILiveFunc.notifyMainSuccess(callback,"");
                Logger.i(TAG,"onSuccess: getBoardData ");
                long elapse = System.currentTimeMillis()-startTime;
                reportAction(new BaseReportInfo<>("get_board_data",0,TICSDK.getInstance().getAppId(),elapse).setActionInfo(String.valueOf(classroomOption.getRoomId())));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveFunc.notifyMainError(callback,module, errCode, "joinclassroom successfully, but sync whiteboard data failed: " + errMsg);
                // A failed fetch still leaves the user in class; only the callback message says
                // so.
                reportAction(new BaseReportInfo<>("get_board_data",errCode,errMsg,"getBoardData failed.",reportConfig.getAvroomId()));
            }
        });
    }

    /**
     * 同步录制时间戳
     */
    private void syncRecordTime(ILiveCallBack callback){
        // Uses the same timestamp rules as startRecord but sends command 1003; on a missing class
        // the failure is reported as exit_classroom with room id -1.
        if (null == classroomOption){
            Log.e(TAG,"syncRecordTime: not in class now.");
            ILiveFunc.notifyError(callback,"ticsdk", 40005,"not in class now.");
            reportAction(new BaseReportInfo<>("exit_classroom", 40005,"not in class now.","syncRecordTime failed.",-1));
            return;
        }
        if (classroomOption.getClassEventListener() == null){
            Logger.i(TAG,"syncRecordTime::IClassEventListener null");
            sendRecordMessasge(1003, System.currentTimeMillis(),callback);
        }
        else{
            classroomOption.getClassEventListener().onRecordTimestampRequest(new ILiveCallBack<Long>() {
                @Override
                public void onSuccess(Long data) {
                    Logger.i(TAG,"syncRecordTime::onRecordTimestampRequest success: "+data);
                    sendRecordMessasge(1003,data,callback);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Logger.i(TAG,"startRecord::onRecordTimestampRequest error: "+errMsg);
                    sendRecordMessasge(1003, System.currentTimeMillis(),callback);
                }
            });
        }
    }

    /**
     * 切换录制的数据源
     * @param recSourceType
     *  录制数据源类型
     */
    private void swithRecordSource(int recSourceType, ILiveCallBack callback){
        // Sends command 1012 to the class group, with the source type as the request's show
        // content, and passes the send result straight to the callback.
        sendMessage(null,new RecorderRequest(1012).
                            setShowContent(recSourceType).buildTIMMessage(),
                new ILiveCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage data) {
                        ILiveFunc.notifySuccess(callback,data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ILiveFunc.notifyError(callback,module, errCode, errMsg);
                    }
                });
    }

    /**
     * Every recording command is built here: a RecorderRequest holding the command and timestamp
     * is turned into a TIMMessage and sent to the group, and the callback gets the sent message or
     * the send error.
     */
    private void sendRecordMessasge(int cmdType, long timestamp, final ILiveCallBack callback){
        Logger.i(TAG,"sendRecordMessasge: type = "+cmdType + ", timestamp: "+timestamp);
        RecorderRequest compSet = new RecorderRequest(cmdType);
        compSet.setTimestamp(timestamp);
        sendMessage(null,compSet.buildTIMMessage(),
                new ILiveCallBack<TIMMessage>() {
                    @Override
                    public void onSuccess(TIMMessage data) {
                        ILiveFunc.notifySuccess(callback,data);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ILiveFunc.notifyError(callback,module, errCode, errMsg);
                    }
                });
    }

    /**
     * Undoes the per-class setup of onJoinClassroomSuccessfully and finally nulls classroomOption,
     * which ends the in-class state.
     */
    private void releaseClass(){
        WhiteboardManager.getInstance().release();
        WhiteboardManager.getInstance().setEventListener(null);
        reportConfig.setAvroomId(-1);
        releaseClassResource();
    }

    /**
     * Each byte body becomes its own group message; an empty or null list sends nothing. Send
     * failures are only logged, and no caller is told.
     */
    private void sendCustomMessage(List<byte[]> messages,List<WhiteboardEvent> events) {
        if (messages == null || messages.size() == 0)
            return;
        for (byte[] body : messages) {
            TIMMessage message = new TIMMessage();
            //添加离线推送配置
            TIMMessageOfflinePushSettings pushSetting = new TIMMessageOfflinePushSettings();
            //设置扩展消息
            byte[] ext = "TXWhiteBoardExt".getBytes();
            pushSetting.setExt(ext);
            message.setOfflinePushSettings(pushSetting);

            // The size cut-off is strict: a 6999-byte body goes as a custom element, while a
            // 7000-byte body goes as a file element that receivers download through
            // handleFileElemMessasge.
            if (body.length < 7000) {
                //创建一条自定义消息
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(body);
                // The custom element carries the same marker in its own ext, which
                // handleWhiteboardMessage reads when deciding whether to skip an element.
                elem.setExt(pushSetting.getExt());
                message.addElement(elem);
            } else {
                //数据较大时以文件元素发送
                TIMFileElem elem = new TIMFileElem();
                elem.setData(body);
                elem.setFileName("TXWhiteBoardExt");
                message.addElement(elem);
            }
            //在课堂群内发送白板消息
            ILiveSDK.getInstance().getConversationEngine().sendGroupMessage(String.valueOf(classroomOption.getRoomId()), message, new ILiveCallBack<TIMMessage>() {
                @Override
                public void onSuccess(TIMMessage data) {

                }
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ILiveLog.ke(TAG,"sendBoardMessage failed.",module, errCode, errMsg);

                }
            });
        }
    }
    /**
     * 处理来自im服务器的消息
     * @param msgs
     *  接收到的IM消息
     * @return <ul>
     *           <li> true 该消息不再转发到下一个监听器
     *           <li> false 消息还将转发到下一个监听器
     *          </ul>
     */
    private boolean handleNewMessages(List<TIMMessage> msgs) {
        // Out of class, no message is handled, and false lets other listeners still receive them.
        if (null == classroomOption){
            Log.e(TAG,"handleNewMessages: not in class now.");
            return false;
        }
        for (TIMMessage msg : msgs) {
            String appid = "";
            // Messages without offline push settings keep an empty marker and take the chat or
            // system path.
            if (msg.getOfflinePushSettings() != null){
                byte [] bExt = msg.getOfflinePushSettings().getExt();
                appid = new String(bExt);
            }
            // The continue means whiteboard messages are never passed to the IM listener's
            // onRecvMessage.
            if (!TextUtils.isEmpty(appid) && appid.equals("TXWhiteBoardExt")){
                handleWhiteboardMessage(msg);
                continue;
            }
            else{
                // Conversation types other than C2C, Group and System are not handled here but
                // still reach onRecvMessage below.
                TIMConversationType type = msg.getConversation().getType();
                if (type == TIMConversationType.C2C || type == TIMConversationType.Group){
                    handleChatMessage(msg);
                }
                else if (type == TIMConversationType.System){
                    handleGroupSystemMessage(msg);
                }
            }
            // Every message that is not a whiteboard message is also handed over raw, in addition
            // to any typed callbacks from handleChatMessage.
            if (classroomOption.getClassroomIMListener() != null){
                classroomOption.getClassroomIMListener().onRecvMessage(msg);
            }
        }
        return false;
    }

    /**
     * 处理群系统消息（群解散、被踢出群等）
     * @param timMessage
     *  系统会话中的TIMMessage
     */
    private void handleGroupSystemMessage(TIMMessage timMessage){
        if (null == classroomOption){
            Log.e(TAG,"handleGroupSystemMessage: not in class now.");
            return;
        }
        // Only GroupSystem elements matter; any other element type is just logged.
        for (int j = 0; j < timMessage.getElementCount(); ++j) {
            TIMElem elem = timMessage.getElement(j);
            // 获取当前元素的类型
            TIMElemType elemType = elem.getType();
            switch (elemType){
                case GroupSystem:
                    TIMGroupSystemElem systemElem = (TIMGroupSystemElem)elem;
                    // System notices for any group other than this room's id string are ignored.
                    if (!systemElem.getGroupId().equals(String.valueOf(classroomOption.getRoomId()))) {
                        ILiveLog.w(TAG,"handleGroupSystemMessage-> not in current group");
                        break;
                    }
                    TIMGroupSystemElemType type = systemElem.getSubtype();
                    switch (type){
                        case TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE:
                            // Being kicked makes this client quit the class and report itself, the
                            // logged-in user, through onMemberQuit.
                            quitClassroom(null);
                            if (classroomOption.getClassEventListener() != null){
                                classroomOption.getClassEventListener().onMemberQuit(Collections.singletonList(TIMManager.getInstance().getLoginUser()));
                            }
                            break;
                        //群被解散或回收
                        case TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE:
                        case TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE:
                            // Deleting or revoking the group quits the class and tells the
                            // listener the classroom was destroyed. Other subtypes fall through
                            // the inner switch without any action.
                            quitClassroom(null);
                            if (classroomOption.getClassEventListener() != null){
                                classroomOption.getClassEventListener().onClassroomDestroy();
                            }
                            break;
                    }
                    // Ends the outer case, so the loop continues with the next element.
                    break;
                default:
                    Log.i(TAG, "handleGroupSystemMessage: elemtype : " + elemType);
                    break;
            }
        }


    }
    /**
     *
     * @param message
     *  带白板扩展标识的TIMMessage
     */
    private void handleWhiteboardMessage(TIMMessage message) {
        // The conversation peer must match the room id string, compared without regard to case;
        // whiteboard data for other groups is dropped.
        String grp = message.getConversation().getPeer();
        if (!String.valueOf(classroomOption.getRoomId()).equalsIgnoreCase(grp)) {
            Log.i(TAG, "handleWhiteboardMessage: not current class message");
            return;
        }
        for (int j = 0; j < message.getElementCount(); ++j) {
            String sender = message.getSender();

            TIMElem elem = message.getElement(j);
            // 获取当前元素的类型
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Custom:
                    TIMCustomElem customElem = (TIMCustomElem) elem;    //获取自定义消息
                    // A custom element whose ext is "TXConferenceExt" is skipped, and continue
                    // moves on to the next element.
                    String ext = new String(customElem.getExt());
                    if (ext.equals("TXConferenceExt")) {
                        continue;
                    }

                    decodeBoardMsg(sender, customElem.getData());
                    break;
                case File:
                    // File elements are downloaded asynchronously, so their events can reach the
                    // whiteboard after events from elements that follow them.
                    handleFileElemMessasge(message.getSender(), (TIMFileElem) elem);
                    break;
                default:
                    Log.i(TAG, "handleWhiteboardMessage: default type:" + elemType);
                    break;
            }
        }

    }

    /**
     * 处理白板消息中的文件类型元素
     *
     * @param sender 消息发送者
     * @param elem   文件元素
     */
    private void handleFileElemMessasge(final String sender, final TIMFileElem elem) {
        if (elem == null) {
            Log.e(TAG, "invalid TIMFileElem.");
            return;
        }

        elem.getFile(new TIMValueCallBack<byte[]>() {

            @Override
            public void onError(int code, String desc) {
                // A failed download is only logged, and its drawing data is lost.
                ILiveLog.kw(TAG, "get file from FileElem error e :" + code);
            }

            @Override
            public void onSuccess(byte[] result) {
                decodeBoardMsg(sender, result);
            }
        });
    }

    /**
     * 处理来自im服务器的白板数据
     *
     * @param sender 数据发送者
     * @param data   二进制数据
     */

    private void decodeBoardMsg(String sender, byte[] data) {

        try {
            // The payload must be UTF-8 JSON shaped like handleDrawData's output, that is, an
            // object with a "value" object holding the event.
            String strdata = new String(data, "UTF-8");

            // If the top-level value is not an object, the cast throws; the catch below handles
            // that.
            JSONObject jsonObj = (JSONObject) new JSONTokener(strdata).nextValue();

            WhiteboardEvent event = new WhiteboardEvent(sender);
            JSONObject jsonValue = jsonObj.getJSONObject("value");
            event.initFromJsonData(jsonValue);
            // Each event is delivered on its own to WhiteboardManager, keyed by the board id read
            // from its JSON.
            WhiteboardManager.getInstance().onReceive(event.getBoardId(), Collections.singletonList(event));
            ILiveLog.dd(TAG, "onRecvBoardMsg->data:" + strdata);
            reportAction(new BaseReportInfo<>("on_received_data",0,strdata,"onRecvBoardMsg",classroomOption.getRoomId()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG,"decodeBoardMsg error: ",e);
            ILiveLog.kw(TAG, "decodeBoardMsg exception happened:" + e.getMessage());
        }
    }

    /**
     * 从文件加载白板数据
     *
     * @param file  保存了白板数据的json数据文件
     */
    @Deprecated
    public void decodeBoardDataFromFile(final File file){
        // Loading runs on a new background thread, and the caller gets no completion signal.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handleLoadDataFromFile(file);
            }
        }).start();
    }

    private void handleLoadDataFromFile(File file){
        try {
            // The file must hold a JSON array of objects, each with a "value" object; every event
            // is given the same fixed sender string.
            String strdata  = FileIOUtils.readFile2String(file,"UTF-8");
            if (TextUtils.isEmpty(strdata)){
                Log.e(TAG,"decodeBoardDataFromFile: empty value");
                return;
            }
            JSONArray jsonArray = new JSONArray(strdata);
            // The catch sits outside the loop, so a bad entry stops the remaining entries, while
            // earlier ones have already been delivered.
            for (int i = 0,size = jsonArray.length(); i < size; i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WhiteboardEvent event = new WhiteboardEvent("test");
                JSONObject jsonValue = jsonObject.getJSONObject("value");
                event.initFromJsonData(jsonValue);
                WhiteboardManager.getInstance().onReceive(event.getBoardId(), Collections.singletonList(event));
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger.e(TAG,"decodeBoardDataFromFile error: ",e);
            ILiveLog.kw(TAG, "decodeBoardDataFromFile exception happened:" + e.getMessage());
        }
    }
    /***
     * 处理{@link #handleNewMessages}接收到的聊天数据类型
     *
     * @param message
     *  IM聊天消息
     */

    private void handleChatMessage(TIMMessage message) {
        if (null == classroomOption){
            Log.e(TAG,"onChatMessageReceived: not in class now.");
            return;
        }
        // Each element becomes its own chat callback, so a message with two text elements produces
        // two deliveries.
        for (int j = 0; j < message.getElementCount(); ++j) {
            TIMElem elem = message.getElement(j);
            // 获取当前元素的类型
            TIMElemType elemType = elem.getType();

            ILiveMessage msg;
            switch (elemType) {
                case Text:
                    msg = new ILiveTextMessage(elem);
                    break;
                case Custom:
                    msg = new ILiveCustomMessage(elem);
                    break;
                // Group tips go to member join or quit handling and are never delivered as chat.
                case GroupTips:
                    onGroupTipMessageReceived((TIMGroupTipsElem) elem);
                    continue;
                default:
                    msg = new ILiveOtherMessage(elem);
                    break;
            }
            // Sender, timestamp and conversation are copied from the enclosing message onto each
            // element's wrapper.
            msg.setSender(message.getSender());
            msg.setTimeStamp(message.timestamp());
            msg.setConversation(message.getConversation());
            onChatMessageReceived(msg);
        }
    }

    private void onGroupTipMessageReceived(TIMGroupTipsElem tipsElem) {
        if (null == classroomOption){
            Log.e(TAG,"onGroupTipMessageReceived: not in class now.");
            return;
        }
        // Member events need a class event listener; without one, the tip is dropped.
        if (classroomOption.getClassEventListener() == null){
            ILiveLog.w(TAG,"onGroupTipMessageReceived->no im listener found");
            return;
        }
        TIMGroupTipsType type = tipsElem.getTipsType();

        // Tips for other groups are ignored. Only Join, Quit and Kick are acted on; any other tip
        // type does nothing.
        if (!tipsElem.getGroupId().equals(String.valueOf(classroomOption.getRoomId()))) {
            ILiveLog.w(TAG,"onGroupTipMessageReceived-> not in current group");
            return;
        }

        if (type == TIMGroupTipsType.Join){
            // 有人加群
            classroomOption.getClassEventListener().onMemberJoin(tipsElem.getUserList());
        } else if (type == TIMGroupTipsType.Quit || type == TIMGroupTipsType.Kick) {
            // 有人退群 或被管理员踢走
            if (tipsElem.getUserList().size() <= 0) {
                // 没有用户列表时以操作者作为退群成员
                classroomOption.getClassEventListener().onMemberQuit(Collections.singletonList(tipsElem.getOpUser()));
            } else {
                // With a non-empty user list, the whole list is reported in a single onMemberQuit
                // call.
                classroomOption.getClassEventListener().onMemberQuit(tipsElem.getUserList());
            }
        }
    }

    private void onChatMessageReceived(ILiveMessage message) {
        if (null == classroomOption){
            Log.e(TAG,"onChatMessageReceived: not in class now.");
            return;
        }
        // Chat delivery needs a classroom IM listener; without one, every chat message is dropped
        // after this check.
        if (classroomOption.getClassroomIMListener() == null){
            ILiveLog.w(TAG,"onChatMessageReceived->no im listener found");
            return;
        }
        ILiveLog.ki(TAG, "onChatMessageReceived",
                new ILiveLog.LogExts()
                        .put("msgType", message.getMsgType())
                        .put("conversationType", message.getConversationType())
                        .put("sender", message.getSender()));
        // 消息类型：0 文本，5 自定义，9 其他；会话类型：1 单聊，2 群聊
        switch (message.getMsgType()) {
            case 0:
                ILiveTextMessage txtMsg = (ILiveTextMessage) message;
                // Group texts are delivered only when the peer equals this room's id string, while
                // one-to-one texts are delivered from any sender. Other conversation types produce
                // nothing.
                if (2 == message.getConversationType()){
                    if (message.getPeer().equals(String.valueOf(classroomOption.getRoomId())))
                        classroomOption.getClassroomIMListener().onRecvTextMsg(2, message.getSender(), txtMsg.getText());
                }
                else if(1 == message.getConversationType()){
                    classroomOption.getClassroomIMListener().onRecvTextMsg(1, message.getSender(), txtMsg.getText());
                }
                break;
            case 5:
                ILiveCustomMessage cusMsg = (ILiveCustomMessage) message;
                // Custom data follows the same group and one-to-one rules as text, passing the raw
                // byte payload.
                if (2 == message.getConversationType()){
                    if (message.getPeer().equals(String.valueOf(classroomOption.getRoomId())))
                        classroomOption.getClassroomIMListener().onRecvCustomMsg(2, message.getSender(), cusMsg.getData());
                }
                else if(1 == message.getConversationType()){
                    classroomOption.getClassroomIMListener().onRecvCustomMsg(1, message.getSender(), cusMsg.getData());
                }
                break;
            // Other message kinds are only logged; they still reached onRecvMessage earlier
            // through handleNewMessages.
            case 9:
                Log.i(TAG, "onChatMessageReceived: ILIVE_MSG_TYPE_OTHER");
                break;
            default:
                ILiveLog.w(TAG, "onChatMessageReceived-> message type: " + message.getMsgType());
                break;
        }
    }

    private void handleDrawData(String boardId, List<WhiteboardEvent> events){
        // Outside a class, or with the whiteboard disabled, local events are dropped rather than
        // queued.
        if (classroomOption == null || !classroomOption.isEnableWhiteboard()) return;
        try {
            List<byte[]> messageDatas = new LinkedList<>();
            for (WhiteboardEvent data : events){
                JSONObject msg = new JSONObject();
                // Each event is wrapped as {"timestamp": ..., "value": event JSON}, the shape
                // decodeBoardMsg expects on the receiving side.
                msg.put("timestamp", TimeUtil.getAVSDKTimestampV2());
                msg.put("value", data.buildJsonData());
                Log.i(TAG, "handleDrawData: "+data.buildJsonData());

                messageDatas.add(msg.toString().getBytes());
                String jsonData = data.buildJsonData().toString();
                reportAction(new BaseReportInfo<>("on_send_data",0,jsonData,"onSendData",classroomOption.getRoomId()));
            }
            // Every event in the batch is encoded before any is sent; a JSONException on one event
            // aborts the whole batch, since it is caught outside the loop.
            sendCustomMessage(messageDatas,events);
        } catch (JSONException e) {
            Logger.e(TAG,"onDrawData exception:" + e.toString());
        }
    }
    /**
     * Exposes the shared mutable object itself, so changes made through it are seen by the
     * whiteboard and by reports.
     */
    public WhiteboardReportConfig getReportConfig(){
        return reportConfig;
    }
    /**
     * A disconnect is forwarded only when in class and a class event listener is set; it does not
     * quit the class or clear classroomOption.
     */
    private void handleRoomDisconnect(int errCode, String errMsg){
        if (classroomOption != null && classroomOption.getClassEventListener() != null){
            classroomOption.getClassEventListener().onLiveVideoDisconnect(errCode,errMsg);
        }
    }
    private void releaseClassResource(){
        classroomOption = null;
    }

    /**
     * Every report passes through ReportHandler, so reports depend on init having been called and
     * on release not yet having run.
     */
    private void reportAction(BaseReportInfo info){
        ReportHandler.getInstance().postReportAction(info);
    }
}
