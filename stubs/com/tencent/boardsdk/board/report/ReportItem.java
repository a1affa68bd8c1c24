// Stand-in for the whiteboard SDK's ReportItem (report service, plain stand-in): one board report entry.
package com.tencent.boardsdk.board.report;

import com.tencent.boardsdk.board.action.BoardAction;
import com.tencent.boardsdk.board.shape.Stroke;

public class ReportItem {
    private static int sequence;
    protected String type;
    protected int seq;
    protected long time;
    protected String boardId;
    protected String operator;
    protected Stroke shape;
    protected BoardAction action;

    public ReportItem() {
    }

    public ReportItem(String type, int seq, long time, String boardId) {
        this.type = type;
        this.seq = seq;
        this.time = time;
        this.boardId = boardId;
    }

    public static synchronized int nextSeq() {
        return ++sequence;
    }

    public ReportItem setShape(Stroke shape) {
        this.shape = shape;
        return this;
    }

    public ReportItem setBoardId(String boardId) {
        this.boardId = boardId;
        return this;
    }

    public ReportItem setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public ReportItem setAction(BoardAction action) {
        this.action = action;
        return this;
    }
}
