// Stand-in for the iLive SDK's ILiveFunc (live audio/video host, plain stand-in): hands results
// to a callback, which may be null, directly or on the main thread.
package com.tencent.ilivesdk;

import android.os.Handler;
import android.os.Looper;

@SuppressWarnings("unchecked")
public class ILiveFunc {

    public static void notifySuccess(ILiveCallBack callBack, Object data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static void notifyError(ILiveCallBack callBack, String module, int errCode, String errMsg) {
        if (callBack != null) {
            callBack.onError(module, errCode, errMsg);
        }
    }

    public static void notifyMainSuccess(final ILiveCallBack callBack, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifySuccess(callBack, data);
            }
        });
    }

    public static void notifyMainError(final ILiveCallBack callBack, final String module, final int errCode, final String errMsg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyError(callBack, module, errCode, errMsg);
            }
        });
    }
}
