// Stand-in for the iLive SDK's ILiveRoomConfig (live audio/video host, plain stand-in): the IM
// message listener the room manager registers.
package com.tencent.ilivesdk.core;

import com.tencent.TIMMessageListener;

public class ILiveRoomConfig<T> {
    private TIMMessageListener messageListener;

    public ILiveRoomConfig<T> messageListener(TIMMessageListener listener) {
        this.messageListener = listener;
        return this;
    }

    public TIMMessageListener getMessageListener() {
        return messageListener;
    }
}
