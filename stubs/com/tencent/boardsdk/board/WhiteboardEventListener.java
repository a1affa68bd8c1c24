// Stand-in for the whiteboard SDK's WhiteboardEventListener (whiteboard service, plain stand-in).
package com.tencent.boardsdk.board;

import com.tencent.boardsdk.board.report.WhiteboardReportConfig;

import java.util.List;

public interface WhiteboardEventListener {
    /** Local drawing, to be sent to the other members. */
    void onDrawData(String boardId, List<WhiteboardEvent> events);

    long getTimestamp();

    WhiteboardReportConfig getReportConfig();
}
