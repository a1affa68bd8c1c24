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

    private boolean imSupport;
    private onRoomDisconnectListener roomDisconnectListener;

    public ILiveRoomOption imsupport(boolean imSupport) {
        this.imSupport = imSupport;
        return this;
    }

    public ILiveRoomOption roomDisconnectListener(onRoomDisconnectListener listener) {
        this.roomDisconnectListener = listener;
        return this;
    }

    public boolean isImSupport() {
        return imSupport;
    }

    public onRoomDisconnectListener getRoomDisconnectListener() {
        return roomDisconnectListener;
    }
}
