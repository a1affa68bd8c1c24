// Stand-in for the iLive SDK's ILiveRoomManager (live audio/video room host, plain stand-in). A
// join answers success once the IM user is logged in (6013 before), 1003 if already in that room;
// quit leaves it. There is no media: push streams are accepted and no endpoint events come. Room
// and C2C messages go through the in-process Tencent IM stand-in, the room's IM group being the
// room id.
package com.tencent.ilivesdk.core;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;
import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.AVRootView;

public class ILiveRoomManager {
    private static final ILiveRoomManager instance = new ILiveRoomManager();
    private TIMMessageListener messageListener;
    private int roomId = -1;

    public static ILiveRoomManager getInstance() {
        return instance;
    }

    public void init(ILiveRoomConfig config) {
        if (messageListener != null) {
            TIMManager.getInstance().removeMessageListener(messageListener);
        }
        messageListener = config.getMessageListener();
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    public void onDestory() {
        roomId = -1;
    }

    /**
     * Unlike the real iLive SDK, which enters a live audio and video room, this stub only records
     * the room id; the option is ignored and no media starts.
     */
    public void joinRoom(int roomId, ILiveRoomOption option, ILiveCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            ILiveFunc.notifyError(callBack, "ILiveSDK", 6013, "not login");
            return;
        }
        if (this.roomId == roomId) {
            ILiveFunc.notifyError(callBack, "ILiveSDK", 1003, "already in room");
            return;
        }
        this.roomId = roomId;
        ILiveFunc.notifySuccess(callBack, 0);
    }

    public void quitRoom(boolean quitImGroup, ILiveCallBack callBack) {
        if (roomId == -1) {
            ILiveFunc.notifyError(callBack, "ILiveSDK", 1004, "not in room");
            return;
        }
        roomId = -1;
        ILiveFunc.notifySuccess(callBack, 0);
    }

    public void unBindIMGroupId() {
    }

    public void initAvRootView(AVRootView view) {
        view.initSubViews();
    }

    public void sendGroupMessage(ILiveMessage message, ILiveCallBack<TIMMessage> callBack) {
        sendGroupMessage(message.getTIMMsg(), callBack);
    }

    public void sendGroupMessage(TIMMessage message, ILiveCallBack<TIMMessage> callBack) {
        send(TIMConversationType.Group, String.valueOf(roomId), message, callBack);
    }

    public void sendC2CMessage(String receiver, ILiveMessage message, ILiveCallBack<TIMMessage> callBack) {
        sendC2CMessage(receiver, message.getTIMMsg(), callBack);
    }

    public void sendC2CMessage(String receiver, TIMMessage message, ILiveCallBack<TIMMessage> callBack) {
        send(TIMConversationType.C2C, receiver, message, callBack);
    }

    private void send(TIMConversationType type, String peer, TIMMessage message, final ILiveCallBack<TIMMessage> callBack) {
        if (roomId == -1) {
            ILiveFunc.notifyError(callBack, "ILiveSDK", 1004, "not in room");
            return;
        }
        TIMManager.getInstance().getConversation(type, peer).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ILiveFunc.notifyError(callBack, "IMSDK", code, desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                ILiveFunc.notifySuccess(callBack, msg);
            }
        });
    }

    /**
     * The real SDK starts pushing the room's stream, but this stub ignores the option, pushes
     * nothing and answers success with an empty ILivePushRes once a room is joined.
     */
    public void startPushStream(ILivePushOption option, ILiveCallBack<ILivePushRes> callBack) {
        if (roomId == -1) {
            ILiveFunc.notifyError(callBack, "ILiveSDK", 1004, "not in room");
            return;
        }
        ILiveFunc.notifySuccess(callBack, new ILivePushRes());
    }

    public void stopPushStream(long channelId, ILiveCallBack callBack) {
        ILiveFunc.notifySuccess(callBack, 0);
    }
}
