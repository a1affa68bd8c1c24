/*
 * Sets up the RongCloud IM kit and connects the current user. init registers the two custom
 * message types and their item providers, installs the user and group-user info providers, and
 * adds a receive listener that posts RxBus events. setRongCloudUserInfo connects with the token
 * kept in the patriarch31 preferences. conversationUri builds the address of the conversation
 * screen.
 */
package com.melsatix.rongcloud.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.synetor.mylibrary.utils.UserInfoUtil;
import com.melsatix.rongcloud.custom.CustomMsg;
import com.melsatix.rongcloud.custom.CustomMsgItemProvider;
import com.melsatix.rongcloud.custom.ReceivedFromTeacherMsg;
import com.melsatix.rongcloud.custom.ReceivedFromTeacherMsgItemProvider;
import com.melsatix.rongcloud.event.ReceivedFromTeacherMsgEvent;
import com.melsatix.rongcloud.event.TutorListUpdateEvent;
import com.melsatix.rongcloud.utils.RongCloudUserInfoUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 融云初始化与连接
 */
public class RongCloudUtils {

    /**
     * Created on the first getInstance call; only setRongCloudUserInfo needs an instance.
     */
    private static RongCloudUtils instance;

    public static RongCloudUtils getInstance() {
        if (instance == null) {
            instance = new RongCloudUtils();
        }
        return instance;
    }

    /**
     * 初始化融云：注册自定义消息及其显示，用户信息从服务器获取，收到老师消息时通知辅导列表和会话界面
     */
    public static void init(Context context) {
        RongIM.init(context);
        RongIM.registerMessageType(CustomMsg.class);
        RongIM.registerMessageType(ReceivedFromTeacherMsg.class);
        RongIM.registerMessageTemplate(new CustomMsgItemProvider());
        RongIM.registerMessageTemplate(new ReceivedFromTeacherMsgItemProvider());
        // The provider returns null and starts a lookup through RongCloudUserInfoUtil with an
        // empty group id; the true flag asks the kit to cache the info it is given.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                RongCloudUserInfoUtil.getUserInfo("", userId);
                return null;
            }
        }, true);
        // The same applies to members of a group, with the group id passed to the lookup.
        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                RongCloudUserInfoUtil.getUserInfo(groupId, userId);
                return null;
            }
        }, true);
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // 老师发来反馈请求：辅导已结束，禁言并刷新辅导列表；其它群消息刷新辅导列表
                if (message.getContent() instanceof ReceivedFromTeacherMsg
                        && !TextUtils.equals(((ReceivedFromTeacherMsg) message.getContent()).getExtra(), "1")) {
                    RxBus.getDefault().post(new ReceivedFromTeacherMsgEvent());
                } else if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    RxBus.getDefault().post(new TutorListUpdateEvent());
                }
                return false;
            }
        });
    }

    /**
     * 用保存的融云token连接，连接成功后获取自己的昵称和头像
     */
    public void setRongCloudUserInfo() {
        // The current user is set with only the IM id, and no name or portrait, before connecting;
        // onSuccess then looks up the full info for the id the server returns.
        String token = SPUtils.getInstance("patriarch31").getString("rongToken");
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(UserInfoUtil.getImId(), null, null));
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                RongCloudUserInfoUtil.getUserInfo("", userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Failures are only logged; nothing retries the connection here.
                KLog.e("融云连接失败:" + errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                KLog.e("融云token无效");
            }
        });
    }

    /**
     * 会话界面的地址，会话Fragment从所在界面的intent读取
     */
    public static Uri conversationUri(Context context, Conversation.ConversationType type, String targetId) {
        return Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).build();
    }
}
