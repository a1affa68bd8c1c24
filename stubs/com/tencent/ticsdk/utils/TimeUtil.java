// Stand-in for the TIC SDK's TimeUtil (classroom host, plain stand-in): the device clock serves as
// the server and AV SDK clocks.
package com.tencent.ticsdk.utils;

public class TimeUtil {
    public static long getServerTimestamp() {
        return System.currentTimeMillis();
    }

    public static long getAVSDKTimestampV2() {
        return System.currentTimeMillis();
    }
}
