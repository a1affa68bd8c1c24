// Stand-in for the whiteboard SDK's PageSwitchReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

import java.util.ArrayList;
import java.util.List;

public class PageSwitchReport extends ReportItem {
    private final List<String> boardIds = new ArrayList<>();

    public PageSwitchReport(String type, long time, long endTime, String boardId) {
    }

    public List<String> getBoardIds() {
        return boardIds;
    }
}
