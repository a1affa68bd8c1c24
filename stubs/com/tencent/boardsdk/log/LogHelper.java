// Stand-in for the whiteboard SDK's LogHelper (plain stand-in): the SDK's log files are not kept;
// Logger writes to the Android log.
package com.tencent.boardsdk.log;

import android.content.Context;

public class LogHelper {
    public static void init(Context context) {
    }
}
