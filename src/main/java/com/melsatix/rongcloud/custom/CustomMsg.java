package com.melsatix.rongcloud.custom;

import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息，由CustomMsgItemProvider显示
 */
public class CustomMsg extends MessageContent {
}
