// Stand-in for the whiteboard SDK's ReportDispatcher (report service, plain stand-in): reports go
// to the Android log.
package com.tencent.boardsdk.board.report.event;

import android.util.Log;

public class ReportDispatcher {
    private static final ReportDispatcher instance = new ReportDispatcher();

    public static ReportDispatcher getInstance() {
        return instance;
    }

    public void report(ReportEvent event) {
        Log.i("BoardReport", String.valueOf(event));
    }
}
