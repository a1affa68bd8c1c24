package com.melsatix.rongcloud.event;

/**
 * Description    ：家校 - 辅导员列表更新
 */
public class TutorListUpdateEvent {
}
