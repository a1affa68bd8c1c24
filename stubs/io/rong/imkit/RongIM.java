// Stand-in for RongCloud IMKit's RongIM (in-process IM replacement). It is the client and the
// relay at once: messages sent into a conversation are stored in memory, shown by every open
// conversation view through the registered item providers, and handed to the receive listener
// when they come from another user. The in-process relay cannot check tokens: connect accepts any
// non-empty token, and this client's user is the one set with setCurrentUserInfo. A message whose
// sender is already set to another user is relayed as that user's message (how a test or a try
// plays the teacher).
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.message.TextMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        /** Returns the user, or null when it is fetched later and handed to refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    private static final RongIM instance = new RongIM();
    private static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> providers = new LinkedHashMap<>();
    private static UserInfoProvider userInfoProvider;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;

    private boolean connected;
    private UserInfo currentUserInfo;
    private final Map<String, UserInfo> userCache = new LinkedHashMap<>();
    private final Map<String, GroupUserInfo> groupUserCache = new LinkedHashMap<>();
    private final Set<String> requested = new HashSet<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Runnable> observers = new ArrayList<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Registers only the text message type and its item provider and ignores the Context; IMKit's
     * init also starts its connection layer and registers the kit's other built-in message types,
     * such as image and voice.
     */
    public static void init(Context ctx) {
        registerMessageType(TextMessage.class);
        registerMessageTemplate(new TextMessageItemProvider());
    }

    /**
     * The callback runs at once on the calling thread, before connect returns, while IMKit answers
     * later, once the server has checked the token.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        instance.connected = true;
        callback.onSuccess(instance.getCurrentUserId());
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        providers.put(tag.messageContent(), provider);
    }

    /**
     * The cache flag is ignored and every fetched user stays in this in-memory cache; IMKit uses
     * the flag to decide whether to keep fetched user info.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * The cache flag is ignored here too, and every fetched group member is kept in memory.
     */
    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        userCache.put(userInfo.getUserId(), userInfo);
    }

    public String getCurrentUserId() {
        return currentUserInfo == null ? null : currentUserInfo.getUserId();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userCache.put(userInfo.getUserId(), userInfo);
        notifyObservers();
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        groupUserCache.put(groupUserInfo.getGroupId() + "/" + groupUserInfo.getUserId(), groupUserInfo);
        notifyObservers();
    }

    /**
     * pushContent and pushData are ignored because nothing is pushed here; IMKit passes them on
     * for the offline push notification.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String self = getCurrentUserId();
        boolean fromOther = message.getSenderUserId() != null && !message.getSenderUserId().equals(self);
        if (!fromOther && !connected) {
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        if (!messageTypes.contains(message.getContent().getClass())) {
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_MSG_UNREGISTERED);
            return;
        }
        if (!fromOther) {
            message.setSenderUserId(self);
        }
        message.setSentTime(System.currentTimeMillis());
        Conversation conversation = getConversation(message.getConversationType(), message.getTargetId());
        conversation.getMessages().add(message);
        if (fromOther) {
            // unread until a chat screen shows it (ConversationFragment)
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        if (callback != null) callback.onAttached(message);
        if (fromOther && receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0);
        }
        notifyObservers();
        if (callback != null) callback.onSuccess(message);
    }

    /** The unread messages of all listed conversations, answered at once from the in-process store. */
    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            count += conversation.getUnreadMessageCount();
        }
        callback.onSuccess(count);
    }

    // ---- used by the kit's own views ----

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        String key = type.getName() + "/" + targetId;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Conversations that hold messages, latest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.getLatestMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime());
            }
        });
        return list;
    }

    public IContainerItemProvider.MessageProvider getProvider(Class<?> contentType) {
        return providers.get(contentType);
    }

    public List<Class<?>> getProviderTypes() {
        return new ArrayList<>(providers.keySet());
    }

    /** The group nickname or user name from the caches, asking the providers once when missing. */
    public String getUserDisplayName(Conversation.ConversationType type, String targetId, String userId) {
        if (type == Conversation.ConversationType.GROUP) {
            GroupUserInfo info = groupUserCache.get(targetId + "/" + userId);
            if (info == null && groupUserInfoProvider != null && requested.add(targetId + "/" + userId)) {
                info = groupUserInfoProvider.getGroupUserInfo(targetId, userId);
                if (info != null) groupUserCache.put(targetId + "/" + userId, info);
            }
            if (info != null) return info.getNickname();
        }
        UserInfo user = userCache.get(userId);
        if (user == null && userInfoProvider != null && requested.add(userId)) {
            user = userInfoProvider.getUserInfo(userId);
            if (user != null) userCache.put(userId, user);
        }
        return user != null && user.getName() != null ? user.getName() : userId;
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                for (Runnable observer : new ArrayList<>(observers)) {
                    observer.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
