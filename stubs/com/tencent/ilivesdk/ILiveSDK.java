// Stand-in for the iLive SDK's ILiveSDK (live audio/video host, plain stand-in). There is no
// audio or video device here: the engines keep the state they are asked for and answer success.
// Group messages go through the in-process Tencent IM stand-in; reports go to the log.
package com.tencent.ilivesdk;

import android.content.Context;
import android.util.Log;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.adapter.CommonConstants;
import com.tencent.ilivesdk.core.ILiveLog;

import java.util.Map;

public class ILiveSDK {
    private static final ILiveSDK instance = new ILiveSDK();
    private final AudioEngine audioEngine = new AudioEngine();
    private final VideoEngine videoEngine = new VideoEngine();
    private final ConversationEngine conversationEngine = new ConversationEngine();
    private final ReportEngine reportEngine = new ReportEngine();

    public static ILiveSDK getInstance() {
        return instance;
    }

    /**
     * Empty here, so appId and accountType are ignored, while iLive initializes its SDK with them.
     */
    public void initSdk(Context context, int appId, int accountType) {
    }

    public void setChannelMode(CommonConstants.E_ChannelMode mode) {

    }

    public AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public VideoEngine getVideoEngine() {
        return videoEngine;
    }

    public ConversationEngine getConversationEngine() {
        return conversationEngine;
    }

    public ReportEngine getReportEngine() {
        return reportEngine;
    }

    public static class AudioEngine {
        private boolean micOn;

        public boolean isMicOn() {
            return micOn;
        }

        public void enableMic(ILiveCallBack<Integer> callBack) {
            micOn = true;
            ILiveFunc.notifySuccess(callBack, 0);
        }

        public void disableMic(ILiveCallBack<Integer> callBack) {
            micOn = false;
            ILiveFunc.notifySuccess(callBack, 0);
        }

        public void enableSpeaker(ILiveCallBack<Integer> callBack) {
            ILiveFunc.notifySuccess(callBack, 0);
        }

        public void disableSpeaker(ILiveCallBack<Integer> callBack) {
            ILiveFunc.notifySuccess(callBack, 0);
        }
    }

    public static class VideoEngine {
        private int activeCameraId = -1;

        public void enableCamera(int cameraId, ILiveCallBack<Integer> callBack) {
            activeCameraId = cameraId;
            ILiveFunc.notifySuccess(callBack, cameraId);
        }

        public void disableCamera(ILiveCallBack<Integer> callBack) {
            activeCameraId = -1;
            ILiveFunc.notifySuccess(callBack, 0);
        }

        public int getActiveCameraId() {
            return activeCameraId;
        }

        public void switchCamera(int cameraId, ILiveCallBack<Integer> callBack) {
            activeCameraId = cameraId;
            ILiveFunc.notifySuccess(callBack, cameraId);
        }
    }

    public static class ConversationEngine {
        public void sendGroupMessage(String groupId, TIMMessage message, final ILiveCallBack<TIMMessage> callBack) {
            TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    ILiveFunc.notifyError(callBack, "IMSDK", code, desc);
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    ILiveFunc.notifySuccess(callBack, msg);
                }
            });
        }
    }

    public static class ReportEngine {
        public void customReportLog(String module, String version, ILiveLog.TILVBLogLevel level, Map<String, Object> info) {
            Log.i("ILiveReport", module + " " + version + " " + level + " " + info);
        }
    }
}
