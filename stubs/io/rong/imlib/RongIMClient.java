// Stand-in for RongCloud IMLib's RongIMClient (in-process IM replacement): the error codes and
// the connect / receive / query callbacks; the in-process client itself is io.rong.imkit.RongIM.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
        /** Sent before a successful connect. */
        RC_NET_UNAVAILABLE,
        /** The message body's class was never registered with registerMessageType. */
        RC_MSG_UNREGISTERED
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        /** The token is missing; the app should fetch a new one. */
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        /** A message from another user landed in a conversation; left is how many follow. */
        boolean onReceived(Message message, int left);
    }

    /** The answer to a query such as RongIM.getTotalUnreadCount. */
    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
