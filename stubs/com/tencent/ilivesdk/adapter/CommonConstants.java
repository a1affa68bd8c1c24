// Stand-in for the iLive SDK's CommonConstants (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.adapter;

public class CommonConstants {
    public enum E_ChannelMode {
        E_ChannelIMSDK
    }
}
