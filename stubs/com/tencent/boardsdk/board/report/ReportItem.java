// Stand-in for the whiteboard SDK's ReportItem (report service, plain stand-in): one board report
// entry. The reports are built and sent nowhere, so only the action is kept (an image report reads
// its url).
package com.tencent.boardsdk.board.report;

import com.tencent.boardsdk.board.action.BoardAction;
import com.tencent.boardsdk.board.shape.Stroke;

public class ReportItem {
    private static int sequence;
    protected BoardAction action;

    public ReportItem() {
    }

    public ReportItem(String type, int seq, long time, String boardId) {
    }

    public static synchronized int nextSeq() {
        return ++sequence;
    }

    public ReportItem setShape(Stroke shape) {
        return this;
    }

    public ReportItem setBoardId(String boardId) {
        return this;
    }

    public ReportItem setOperator(String operator) {
        return this;
    }

    public ReportItem setAction(BoardAction action) {
        this.action = action;
        return this;
    }
}
