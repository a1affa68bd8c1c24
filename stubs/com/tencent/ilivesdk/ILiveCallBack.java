// Stand-in for the iLive SDK's ILiveCallBack (live audio/video host, plain stand-in).
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
