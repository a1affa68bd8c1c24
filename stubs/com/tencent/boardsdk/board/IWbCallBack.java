// Stand-in for the whiteboard SDK's IWbCallBack (whiteboard service, plain stand-in).
package com.tencent.boardsdk.board;

public interface IWbCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
