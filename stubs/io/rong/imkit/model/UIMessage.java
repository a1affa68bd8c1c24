// Stand-in for RongCloud IMKit's UIMessage (in-process IM replacement): a stored message as the
// conversation list hands it to an item provider.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }
}
