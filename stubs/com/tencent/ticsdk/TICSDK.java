// Stand-in for the TIC SDK's TICSDK entry (classroom host, plain stand-in): initSDK hands on to
// the vendored TICManager.init, which sets up the live room, whiteboard and report modules.
package com.tencent.ticsdk;

import android.content.Context;

public class TICSDK {
    private static final TICSDK instance = new TICSDK();
    private int appId;

    public static TICSDK getInstance() {
        return instance;
    }

    public void initSDK(Context context, int appId) {
        this.appId = appId;
        TICManager.getInstance().init(context, appId);
    }

    public int getAppId() {
        return appId;
    }

    public String getVersion() {
        return "stand-in";
    }
}
