// Stand-in for the iLive SDK's ILiveTextMessage (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.data.msg;

import com.tencent.TIMElem;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.data.ILiveMessage;

public class ILiveTextMessage extends ILiveMessage {
    private final TIMTextElem elem;

    public ILiveTextMessage(String text) {
        super(0);
        elem = new TIMTextElem();
        elem.setText(text);
    }

    public ILiveTextMessage(TIMElem elem) {
        super(0);
        this.elem = (TIMTextElem) elem;
    }

    public String getText() {
        return elem.getText();
    }

    @Override
    public TIMElem getTIMElem() {
        return elem;
    }
}
