// Stand-in for the Tencent IM SDK's TIMMessageOfflinePushSettings (in-process IM replacement).
package com.tencent;

public class TIMMessageOfflinePushSettings {
    private byte[] ext = new byte[0];

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public byte[] getExt() {
        return ext;
    }
}
