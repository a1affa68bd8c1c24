// Stand-in for the Tencent IM SDK's TIMFileElem (in-process IM replacement): the relay keeps the
// file bytes in the element, so getFile hands them back as the download.
package com.tencent;

public class TIMFileElem extends TIMElem {
    private byte[] data;

    public TIMFileElem() {
        super(TIMElemType.File);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Dropped here; the Tencent SDK keeps the name.
     */
    public void setFileName(String fileName) {
    }

    public void getFile(TIMValueCallBack<byte[]> callBack) {
        if (data == null) {
            callBack.onError(6004, "file not found");
        } else {
            callBack.onSuccess(data);
        }
    }
}
