/*
 * Builds a Tencent IM message whose custom element carries a recording command as JSON. The
 * constructor fixes the command type, setTimestamp or setShowContent supplies the extra value, and
 * buildTIMMessage serializes the result. Source-switch requests carry show_content, and every
 * other type carries time_line.
 */
package com.tencent.ticsdk.recorder;

import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageOfflinePushSettings;
import com.tencent.boardsdk.log.Logger;
import com.tencent.ticsdk.utils.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RecorderRequest {

    private int type;
    private long timestamp;

    private int showContent;
    public static final int TYPE_RECORD_TIME_SYNC = 1003; // 开始录制 同步时间戳
    public static final int TYPE_START_RECORD = 1008; // 开始录制
    public static final int TYPE_STOP_RECORD = 1009; // 停止录制
    public static final int TYPE_RECORD_SRC_SWITCH = 1012; // 录制源变换


    public RecorderRequest(int type) {
        this.type = type;
    }

    public void setTimestamp(long timestamp) {
        // 0 means "now" and is replaced with the current time in milliseconds. Any other value is
        // kept as given.
        this.timestamp = timestamp == 0 ? System.currentTimeMillis() : timestamp;
    }

    /**
     * Returns this so calls can chain, for example new
     * RecorderRequest(TYPE_RECORD_SRC_SWITCH).setShowContent(RECORD_SRC_TYPE_SCREEN).buildTIMMessage().
     */
    public RecorderRequest setShowContent(int showContent) {
        this.showContent = showContent;
        return this;
    }

    public TIMMessage buildTIMMessage() {
        TIMMessage timMessage = new TIMMessage();
        TIMMessageOfflinePushSettings offlinePushSettings = new TIMMessageOfflinePushSettings();
        offlinePushSettings.setExt("TXWhiteBoardExt".getBytes());
        timMessage.setOfflinePushSettings(offlinePushSettings);

        TIMCustomElem whiteBoardElem = new TIMCustomElem();
        String msg = buildJsonString();
        // When JSON building fails, msg is "" and the element carries zero bytes of data.
        whiteBoardElem.setData(msg.getBytes());
        whiteBoardElem.setExt("TXConferenceExt".getBytes());
        timMessage.addElement(whiteBoardElem);
        return timMessage;
    }

    private String buildJsonString() {
        // The return sits in finally, so this method does not throw. On any exception it returns
        // the empty string.
        String jsonString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("avsdk_time", TimeUtil.getAVSDKTimestampV2());
            // With type 1012 and showContent 1, the output is type, avsdk_time and show_content 1.
            // Any other type gets time_line instead, which is 0 if setTimestamp was never called.
            if (type != TYPE_RECORD_SRC_SWITCH) {
                jsonObject.put("time_line", timestamp);
            } else {
                jsonObject.put("show_content", showContent);
            }
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            Logger.e("", "buildJsonString: ", e);
        } finally {
            return jsonString;
        }
    }

    /**
     * These are the values passed to setShowContent for a TYPE_RECORD_SRC_SWITCH request.
     */
    public static final int RECORD_SRC_TYPE_WHITEBOARD = 0; // 当前看到的是白板
    public static final int RECORD_SRC_TYPE_SCREEN = 1; // 当前看到的是分享的屏幕
    public static final int RECORD_SRC_TYPE_PLAY_VIDEO = 2; // 当前看到的是播放视频

}
