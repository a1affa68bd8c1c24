// Stand-in for the Tencent IM SDK's TIMManager (in-process IM replacement). It is the client and
// the relay at once: login/logout of one user, listeners, and C2C, group and system
// conversations. A message sent by the logged-in user is kept in its conversation; a message
// whose sender is another user is relayed to this client's message listeners (for a group, or for
// a C2C conversation addressed to the logged-in user), seen in the conversation with that sender.
// The relay cannot check user signatures: any non-empty one is accepted. forceOffline is what the
// IM server does when the account signs in on another device.
package com.tencent;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connListener;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callBack.onError(6017, "invalid parameters");
            return;
        }
        loginUser = identifier;
        if (connListener != null) {
            connListener.onConnected();
        }
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        loginUser = null;
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void setConnectionListener(TIMConnListener listener) {
        connListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The account signed in elsewhere: this client is logged out and told so. */
    public void forceOffline() {
        loginUser = null;
        if (userStatusListener != null) {
            userStatusListener.onForceOffline();
        }
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        String sender = msg.getSender();
        if (sender == null || sender.equals(loginUser)) {
            if (loginUser == null) {
                callBack.onError(6014, "not logged in");
                return;
            }
            msg.sent(conversation, loginUser);
            conversation.messages.add(msg);
            callBack.onSuccess(msg);
            return;
        }
        msg.sent(conversation, sender);
        callBack.onSuccess(msg);
        TIMConversation receiving = conversation;
        if (conversation.getType() == TIMConversationType.C2C) {
            if (!conversation.getPeer().equals(loginUser)) {
                return;
            }
            receiving = getConversation(TIMConversationType.C2C, sender);
        }
        TIMMessage received = msg.copyFor(receiving);
        receiving.messages.add(received);
        if (loginUser == null) {
            return;
        }
        List<TIMMessage> list = Collections.singletonList(received);
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(list)) {
                break;
            }
        }
    }
}
