// Stand-in for the iLive SDK's ILiveRoomOption (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.core;

import com.tencent.av.sdk.AVView;

public class ILiveRoomOption {

    public interface onExceptionListener {
        void onException(int exceptionId, int errCode, String errMsg);
    }

    public interface onRoomDisconnectListener {
        void onRoomDisconnect(int errCode, String errMsg);
    }

    public interface onRequestViewListener {
        void onComplete(String[] identifierList, AVView[] viewList, int count, int result, String errMsg);
    }

    public ILiveRoomOption imsupport(boolean imSupport) {
        return this;
    }

    /** The stand-in room never disconnects, so the listener is not kept. */
    public ILiveRoomOption roomDisconnectListener(onRoomDisconnectListener listener) {
        return this;
    }
}
