// Stand-in for the iLive SDK's ILiveMessage (live audio/video host, plain stand-in): one chat
// element with its sender and conversation; type 0 text, 5 custom, 9 other; conversation type
// 1 C2C, 2 group.
package com.tencent.ilivesdk.data;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;

public abstract class ILiveMessage {
    private final int msgType;
    private String sender;
    private TIMConversation conversation;

    protected ILiveMessage(int msgType) {
        this.msgType = msgType;
    }

    public abstract TIMElem getTIMElem();

    public TIMMessage getTIMMsg() {
        TIMMessage message = new TIMMessage();
        message.addElement(getTIMElem());
        return message;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return sender;
    }

    public void setTimeStamp(long timeStamp) {
    }

    public void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public int getConversationType() {
        if (conversation == null) {
            return 0;
        }
        return conversation.getType() == TIMConversationType.C2C ? 1
                : conversation.getType() == TIMConversationType.Group ? 2 : 0;
    }

    public String getPeer() {
        return conversation == null ? null : conversation.getPeer();
    }
}
