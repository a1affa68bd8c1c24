// Stand-in for the iLive SDK's ILiveOtherMessage (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.data.msg;

import com.tencent.TIMElem;
import com.tencent.ilivesdk.data.ILiveMessage;

public class ILiveOtherMessage extends ILiveMessage {
    private final TIMElem elem;

    public ILiveOtherMessage(TIMElem elem) {
        super(9);
        this.elem = elem;
    }

    @Override
    public TIMElem getTIMElem() {
        return elem;
    }
}
