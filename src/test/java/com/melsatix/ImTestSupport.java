package com.melsatix;

import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/** Plays the teacher on the IM stand-in and reads what a conversation holds. */
public final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Another IM user (the teacher) sends a classroom command as a custom element. */
    public static void imSend(String sender, TIMConversationType type, String peer, String json) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        message.addElement(elem);
        // The sender is set by hand so that the message arrives as if from that user, not from the
        // logged-in account.
        message.setSender(sender);
        TIMManager.getInstance().getConversation(type, peer).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // A send error surfaces as an AssertionError thrown from inside this callback.
                throw new AssertionError(code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    /** The custom element bodies kept in an IM conversation, oldest first. */
    public static List<String> imBodies(TIMConversationType type, String peer) {
        final List<String> bodies = new ArrayList<>();
        // At most 1000 local messages are asked for.
        TIMManager.getInstance().getConversation(type, peer).getLocalMessage(1000, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    // Inserting at index 0 reverses the order the callback delivers. Every
                    // message's first element must be a custom element, as imSend builds them, or
                    // the cast fails.
                    bodies.add(0, new String(((TIMCustomElem) message.getElement(0)).getData()));
                }
            }
        });
        return bodies;
    }
}
