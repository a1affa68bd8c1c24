package com.melsatix.rongcloud.event;

/**
 * Description    ：家校 - 老师消息通知
 */
public class ReceivedFromTeacherMsgEvent {
}
