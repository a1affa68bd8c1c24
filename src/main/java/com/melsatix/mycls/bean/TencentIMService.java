/*
 * Service that logs into the Tencent TIC/IM SDK with the credentials in ClsConstants and relays
 * what arrives as broadcasts limited to this app. onStartCommand first registers a receiver for
 * GoToLoginXmpp, then logs in. A broadcast with LoginStatus 2 logs out, releases the SDK and stops
 * the service. Incoming custom elements take one of two paths. C2C elements are parsed into
 * MessageDto and forwarded under MESSAGEBROADCAST for types 490 and 491. Group elements are
 * forwarded raw under MessageGroup, with the conversation peer as ClassId. Forced offline, an
 * expired signature and a repeated 6208 login error all go through signInAnotherDevice, which
 * closes every activity and opens the login screen. ClsConstants.loginSuccess is the login state
 * this service shares.
 */
package com.melsatix.mycls.bean;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.synetor.mylibrary.utils.GsonHelper;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUserStatusListener;
import com.tencent.boardsdk.utils.LogUtil;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ticsdk.TICManager;
import com.melsatix.mycls.msg.MessageDto;
import com.melsatix.mycls.tencent.utils.SDKCoreHelper;
import com.melsatix.mycls.utils.ClsConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class TencentIMService extends Service implements TIMUserStatusListener, TIMMessageListener, TIMConnListener {

    private String TAG = getClass().getSimpleName().toString();

    /**
     * The same string is registered in registBro and compared in the receiver, so senders must use
     * exactly this action.
     */
    public static String GoToLoginXmpp = "GoToLoginXmpp";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        registBro();
        logInPush(ClsConstants.AccountID, ClsConstants.UserSig, false);
        // With START_NOT_STICKY, a service killed by the system is not recreated on its own, so
        // login runs again only when something starts the service again.
        return START_NOT_STICKY;
    }

    /**
     * 登录推送
     *
     * @param account
     * @param userSig
     */
    private void logInPush(final String account, final String userSig, final boolean isRelogin) {
        initChatListener();
        TICManager.getInstance().login(account, userSig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // This shared flag is cleared again by onError and signInAnotherDevice.
                ClsConstants.loginSuccess = true;
                TIMManager.getInstance().setUserStatusListener(TencentIMService.this);
                // Code 7 here and -5 in loginError are the two login outcomes reported through
                // SDKCoreHelper.sendBorad.
                SDKCoreHelper.sendBorad(7, "");
                System.out.println(">>>登录腾讯IM成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ClsConstants.loginSuccess = false;
                // Error 6208 gets one retry with isRelogin true. A second 6208 is treated as a
                // sign-in elsewhere, so the recursion stops after one retry. Any other code shows
                // a toast with the code and reports failure.
                if (errCode == 6208) {
                    // 首次失败时重试一次登录
                    if (!isRelogin) {
                        logInPush(account, userSig, true);
                    } else {
                        signInAnotherDevice("你的账号在另一台设备上登录了。如果这不是你的操作，你的密码可能已泄漏，请重新登录后尽快修改密码。");
                    }
                } else {
                    ToastUtils.showLong("登录失败,请重试" + errCode);
                    loginError();
                }
            }
        });
    }

    private void loginError() {
        try {
            // The try stops an exception from the report from escaping into the SDK's error
            // callback.
            SDKCoreHelper.sendBorad(-5, "");
            System.out.println(">>>登录腾讯IM失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initChatListener() {
        // Called before every login attempt, so any earlier copy is removed before adding.
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().addMessageListener(this);
        TIMManager.getInstance().setConnectionListener(this);
    }


    /**
     * 新消息接收广播
     *
     * @param mBundle
     */
    private void goToMainBroadCast(Bundle mBundle) {
        Intent intent = new Intent();
        intent.setAction("MESSAGEBROADCAST");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        sendBroadcast(intent);
    }

    /**
     * 接收 C2C 消息
     *
     * @param dto
     */
    private void goToC2CMsg(MessageDto dto) {
        // Any exception, including one from a null dto at toString, is printed and the message is
        // dropped.
        try {
            Log.e(">>>goToMsg:", "--" + dto.toString());
            // A message whose sender equals the logged-in AccountID is ignored. An empty sender
            // passes through.
            if (TextUtils.isEmpty(dto.getFrom()) == false && dto.getFrom().equals(ClsConstants.AccountID)) {
                System.out.println(">>>goToMsg:当前为自己发送的消息");
                return;
            }

            Bundle mBundle = new Bundle();
            mBundle.putInt("Type", dto.getType());

            System.out.println("--" + dto.getBody());
            // Only types 490 and 491 are forwarded. Both carry the body as ClassLessonID, and the
            // Type extra lets receivers tell them apart. Other types build a bundle that is not
            // sent.
            switch (dto.getType()) {
                case 490:
                    mBundle.putString("ClassLessonID", dto.getBody());
                    goToMainBroadCast(mBundle);
                    break;
                case 491:
                    mBundle.putString("ClassLessonID", dto.getBody());
                    goToMainBroadCast(mBundle);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 班级群聊消息广播
     *
     * @param mBundle
     */
    private void goToMessageGroupCast(Bundle mBundle) {
        Intent intent = new Intent();
        intent.setAction("MessageGroup");
        intent.setPackage(getPackageName());
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        sendBroadcast(intent);
    }

    /**
     * 消息在线通知
     *
     * @param status
     */
    private void goToMessageOnlineStatus(int status, String msg) {
        // SelfStatus is 1 from onConnected and -1 from onDisconnected. For a disconnect, Msg holds
        // the code and description joined by a space.
        Bundle mBundle = new Bundle();
        mBundle.putInt("SelfStatus", status);
        mBundle.putString("Msg", msg);
        Intent intent = new Intent();
        intent.setAction("MESSAGEONLINESTATUS");
        intent.setPackage(getPackageName());
        intent.putExtras(mBundle);
        sendBroadcast(intent);
    }

    /**
     * 学生提问
     *
     * @param mBundle
     */
    private void goToOnlineQH(Bundle mBundle) {
        Intent intent = new Intent();
        intent.setAction("MESSAGE_ONLINE_CALL_QUESTION");
        intent.setPackage(getPackageName());
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, not bound. Returning null means bind requests get no
        // interface.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver was not registered,
        // for example if the service is destroyed before onStartCommand ran. The catch absorbs
        // that.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing LoginStatus reads as 0. Only the GoToLoginXmpp action combined with status
            // 2 leads to logout.
            int status = intent.getIntExtra("LoginStatus", 0);
            LogUtil.e(TAG + "action status", action + ":" + status);
            if (action.equals(GoToLoginXmpp) && status == 2) {
                logout();
            }
        }
    };

    private void logout() {
        // The message listener is removed before the logout request, so no further messages are
        // handled while it runs.
        TIMManager.getInstance().removeMessageListener(this);// 移除消息接收监听者
        TICManager.getInstance().logout(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The user status listener is cleared only on success. Both outcomes release the
                // SDK and stop the service, so the service ends even when logout fails.
                TIMManager.getInstance().setUserStatusListener(null);// 退出登录，不再接收各种状态通知
                TICManager.getInstance().release();
                TencentIMService.this.stopSelf();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TICManager.getInstance().release();
                TencentIMService.this.stopSelf();
            }
        });

    }

    private void registBro() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GoToLoginXmpp);
        // RECEIVER_NOT_EXPORTED exists only from API 33. With it, other apps cannot deliver
        // GoToLoginXmpp to this receiver. Older platforms use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }


    /**
     * 被踢下线
     */
    @Override
    public void onForceOffline() {
        // The message includes the current local time from getCurrentDate.
        signInAnotherDevice("你的账号于" + getCurrentDate() + "在另一台设备上登录。如果这不是你的操作，你的密码可能已泄漏，请重新登录后尽快修改密码。");
    }

    /**
     * 票据过期
     */
    @Override
    public void onUserSigExpired() {
        signInAnotherDevice("你的账号于" + getCurrentDate() + "在另一台设备上登录。如果这不是你的操作，你的密码可能已泄漏，请重新登录后尽快修改密码。");
    }

    private void signInAnotherDevice(final String msg) {
        ClsConstants.loginSuccess = false;

        // Inside a class, the classroom is quit first. reLogin runs on both success and error, so
        // the user reaches the login screen either way.
        if (ClsConstants.ISClassing) {
            TICManager.getInstance().quitClassroom(new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    reLogin(msg);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    reLogin(msg);
                }
            });
        } else {
            reLogin(msg);
        }
    }

    private void reLogin(final String msg) {
        // The work is posted to the main thread so that finishing activities, showing the toast
        // and starting the login screen run there, whatever thread the SDK callback used.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppManager.getAppManager().finishAllActivity();
                ToastUtils.showShort(msg);
                Intent intent = new Intent();
                ComponentName comp = new ComponentName(Utils.getContext(),
                        "com.synetor.patriarch31.ui.login.LoginActivity");
                intent.setComponent(comp);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an
                // application context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Every element of every message is examined, but only Custom elements are handled. Other
        // element types are skipped.
        for (TIMMessage msg : msgs) {
            for (int i = 0; i < msg.getElementCount(); ++i) {
                TIMElem elem = msg.getElement(i);
                if (elem.getType() == TIMElemType.Custom) {
                    TIMCustomElem custom = (TIMCustomElem) elem;
                    String message = null;
                    try {
                        // The bytes are decoded with the platform default charset.
                        message = new String(custom.getData());
                        MessageDto dto;
                        // Only C2C and Group conversations are routed. Custom elements from any
                        // other conversation type are read and then left unused.
                        if (msg.getConversation().getType() == TIMConversationType.C2C) {
                            dto = GsonHelper.fromJson(message, MessageDto.class);
                            // 来自于自己的消息不做处理
                            goToC2CMsg(dto);
                        } else if (msg.getConversation().getType() == TIMConversationType.Group) {
                            String classId = msg.getConversation().getPeer();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("ClassId", classId);
                            mBundle.putString("Data", message);
                            goToMessageGroupCast(mBundle);
                        }
                    } catch (Exception e) {
                        // A failure affects only this element. Later elements and messages are
                        // still processed.
                        ToastUtils.showLong("接收消息错误  注意查看");
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onConnected() {
        goToMessageOnlineStatus(1, "");
    }

    @Override
    public void onDisconnected(int code, String desc) {
        goToMessageOnlineStatus(-1, code + " " + desc);
    }

    @Override
    public void onWifiNeedAuth(String name) {
        ToastUtils.showLong("onWifiNeedAuth");
    }

    private String getCurrentDate() {
        // The time is formatted in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        return dateFormat.format(c.getTime());
    }

}
