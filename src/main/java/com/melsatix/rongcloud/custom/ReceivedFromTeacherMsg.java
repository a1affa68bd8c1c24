/*
 * Feedback message that carries two strings, set only through obtain(); the receive listener in
 * RongCloudUtils branches on extra.
 */
package com.melsatix.rongcloud.custom;

import io.rong.imlib.model.MessageContent;

/**
 * 辅导反馈消息：extra为空或"0"是老师发来的反馈请求，"1"是家长的反馈结果
 */
public class ReceivedFromTeacherMsg extends MessageContent {
    private String content;
    private String extra;

    /**
     * The fields are assigned as given, and a null content or extra is kept.
     */
    public static ReceivedFromTeacherMsg obtain(String content, String extra) {
        ReceivedFromTeacherMsg msg = new ReceivedFromTeacherMsg();
        msg.content = content;
        msg.extra = extra;
        return msg;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
