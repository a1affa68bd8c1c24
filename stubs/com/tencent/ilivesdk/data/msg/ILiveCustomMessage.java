// Stand-in for the iLive SDK's ILiveCustomMessage (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.data.msg;

import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.ilivesdk.data.ILiveMessage;

public class ILiveCustomMessage extends ILiveMessage {
    private final TIMCustomElem elem;

    public ILiveCustomMessage(byte[] data, String desc) {
        super(5);
        elem = new TIMCustomElem();
        elem.setData(data);
    }

    public ILiveCustomMessage(TIMElem elem) {
        super(5);
        this.elem = (TIMCustomElem) elem;
    }

    public byte[] getData() {
        return elem.getData();
    }

    @Override
    public TIMElem getTIMElem() {
        return elem;
    }
}
