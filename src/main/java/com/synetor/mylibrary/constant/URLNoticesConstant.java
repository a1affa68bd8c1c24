/*
 * Section/Action paths for Mine message endpoints and three External endpoints. The class defines
 * no base, so each path needs a base that ends in "/".
 */
package com.synetor.mylibrary.constant;

public class URLNoticesConstant {
    /**
     * 我的消息
     */
    public static final String URL_MINE_NOTICES = "Mine/Notices";
    /**
     * The unread count and read-marking paths share the Mine section with the notice list.
     */
    public static final String URL_MINE_UNREADMESSAGECOUNT = "Mine/UnReadMessageCount";
    public static final String URL_MINE_READMESSAGE = "Mine/ReadMessage";

    public static final String URL_EXTERNAL_GETCHENGJILAST3INFO = "External/getChengJiLast3Info";
    /**
     * 达人服务，返回详情
     */
    public static final String URL_EXTERNAL_GETCUOTILVERRORINFO = "External/getCuoTiLvErrorInfo";
    /**
     * 达人服务，返回详情
     */
    public static final String URL_EXTERNAL_CHENGJIERRORINFO = "External/ChengJiErrorInfo";
}
